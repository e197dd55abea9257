/*
 * Pairs an app's display name with its package name and icon.
 */
package com.normenia.cunnyplayground

import android.graphics.drawable.Drawable

data class AppInfo(
    val name: String,
    val packageName: String,
    val icon: Drawable
)
