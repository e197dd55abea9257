/*
 * Each label and icon is stored once as a lambda value, so every caller reads the same instance;
 * the Save and Copy Raw Dump labels take a RowScope receiver, while the back icon takes none.
 */
package com.normenia.cunnyplayground

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.extended.Back

// Shared composable lambdas used by the app config screen.
internal object AppConfigComposables {

  val saveLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Save",
    )
  }

  val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = MiuixIcons.Back,
        contentDescription = "Back",
    )
  }

  val copyRawDumpLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Copy Raw Dump",
    )
  }
}
