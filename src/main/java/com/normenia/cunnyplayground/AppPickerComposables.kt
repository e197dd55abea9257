package com.normenia.cunnyplayground

import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.extended.Back

// Shared composable lambdas used by the app picker screen.
internal object AppPickerComposables {

  /**
   * Back icon with a content description so screen readers have a label to announce.
   */
  val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = MiuixIcons.Back,
        contentDescription = "Back",
    )
  }
}
