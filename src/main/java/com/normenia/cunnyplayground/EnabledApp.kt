/*
 * Bundles one app's display name, package name and icon drawable.
 */
package com.normenia.cunnyplayground

import android.graphics.drawable.Drawable

data class EnabledApp(
    val name: String,
    val packageName: String,
    val icon: Drawable
)
