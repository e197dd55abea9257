/*
 * Lists every installed application as a clickable row. Each row launches AppConfigActivity with
 * the row's package name under the package_name extra. The list is built once per composition from
 * PackageManager. AppRow is also reused by RecasterSection for its enabled-app rows.
 */
package com.normenia.cunnyplayground

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.TopAppBar

/** One app with its icon, label and package name; a tap opens its config. Also the recaster section's row. */
@Composable
fun AppRow(name: String, packageName: String, icon: Drawable) {
    val context = LocalContext.current
    // Keyed on the drawable, so recomposing with the same icon reuses the 96x96 bitmap, and a
    // different icon object redraws it.
    val bitmap = remember(icon) { icon.toBitmap(96, 96).asImageBitmap() }
    BasicComponent(name, packageName, { Image(bitmap, null, Modifier.size(40.dp)) }) {
        context.startActivity(Intent(context, AppConfigActivity::class.java).putExtra("package_name", packageName))
    }
}

/** The installed apps, sorted by label; a tap opens that app's config. */
@Composable
fun AppPickerScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Loaded once and held by remember, so apps installed while the screen is open appear only
    // after it is recreated. Sorting on the lowercase label puts "apple" before "Banana", which a
    // case-sensitive sort would reverse.
    val apps = remember {
        val pm = context.packageManager
        pm.getInstalledApplications(0)
            .map { AppInfo(pm.getApplicationLabel(it).toString(), it.packageName, pm.getApplicationIcon(it)) }
            .sortedBy { it.name.lowercase() }
    }
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        TopAppBar("Select App", { IconButton(onBack, AppPickerComposables.backIcon) })
        LazyColumn {
            // Package names are unique, so they work as stable item keys.
            items(apps, key = { it.packageName }) { AppRow(it.name, it.packageName, it.icon) }
        }
    }
}
