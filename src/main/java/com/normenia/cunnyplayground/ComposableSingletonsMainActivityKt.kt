package com.normenia.cunnyplayground

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.ColorSchemeMode
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.theme.ThemeController

// Shared composable lambdas used by the main screen.
internal object `ComposableSingletons$MainActivityKt` {

  val `lambda$1151042362`: @Composable RowScope.() -> Unit = {
    Text(
        text = "Update",
    )
  }

  val `lambda$-276589157`: @Composable RowScope.() -> Unit = {
    Text(
        text = "Post HyperIsland",
    )
  }

  val `lambda$-1451974591`: @Composable LazyItemScope.() -> Unit = {
    SmallTitle(
        text = "Posted Notifications",
    )
  }

  /**
   * Passed as MiuixTheme content below, so MainScreen is always composed inside the theme.
   */
  val `lambda$1267150789`: @Composable () -> Unit = {
    MainScreen()
  }

  /**
   * remember keeps one ThemeController across recompositions, so the theme mode is not rebuilt
   * each time this root runs.
   */
  val `lambda$-397424108`: @Composable () -> Unit = {
    // Theme controller follows the system light/dark mode.
    val controller = remember {
      ThemeController(ColorSchemeMode.System)
    }
    MiuixTheme(
        controller = controller,
        content = `ComposableSingletons$MainActivityKt`.`lambda$1267150789`,
    )
  }

  val `lambda$909345049`: @Composable RowScope.() -> Unit = {
    Text(
        text = "Clear All",
    )
  }

  val `lambda$1638933394`: @Composable RowScope.() -> Unit = {
    Text(
        text = "Clear All",
    )
  }

  val `lambda$-2097337327`: @Composable RowScope.() -> Unit = {
    Text(
        text = "Post",
    )
  }
}
