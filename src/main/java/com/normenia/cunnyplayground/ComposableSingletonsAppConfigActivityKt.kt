package com.normenia.cunnyplayground

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.extended.Back

// Shared composable lambdas used by the app config screen.
internal object `ComposableSingletons$AppConfigActivityKt` {

  /**
   * Button label for the save action; the RowScope receiver lets it be passed as a row-based
   * button's content.
   */
  val `lambda$-818687722`: @Composable RowScope.() -> Unit = {
    Text(
        text = "Save",
    )
  }

  /**
   * The content description is what screen readers announce for this icon.
   */
  val `lambda$-1591926383`: @Composable () -> Unit = {
    Icon(
        imageVector = MiuixIcons.Back,
        contentDescription = "Back",
    )
  }

  val `lambda$-2064632750`: @Composable RowScope.() -> Unit = {
    Text(
        text = "Copy Raw Dump",
    )
  }
}
