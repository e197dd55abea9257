/*
 * Stores the main screen's button labels, list heading and root content as composable lambda
 * values, each built once when the object is first used. themedRoot is the top of the chain: it
 * wraps mainScreen, which calls MainScreen, inside MiuixTheme.
 */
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
internal object MainActivityComposables {

  val updateLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Update",
    )
  }

  val postHyperIslandLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Post HyperIsland",
    )
  }

  /**
   * The LazyItemScope receiver lets it be passed as item content in a lazy list.
   */
  val postedNotificationsTitle: @Composable LazyItemScope.() -> Unit = {
    SmallTitle(
        text = "Posted Notifications",
    )
  }

  val mainScreen: @Composable () -> Unit = {
    MainScreen()
  }

  val themedRoot: @Composable () -> Unit = {
    // Theme controller follows the system light/dark mode.
    val controller = remember {
      // remember keeps one controller across recompositions instead of building a new one each
      // time.
      ThemeController(ColorSchemeMode.System)
    }
    MiuixTheme(
        controller = controller,
        content = mainScreen,
    )
  }

  /**
   * Same text as clearAllLabel, but a separate lambda instance.
   */
  val clearAllWhileEditingLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Clear All",
    )
  }

  val clearAllLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Clear All",
    )
  }

  val postLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Post",
    )
  }
}
