/*
 * Shows and edits the recaster settings for one package, reading and writing the same
 * SharedPreferences that RecasterService fills. The two switches start from the stored booleans
 * and live only in Compose state until Save writes both keys and calls onClose. The back button
 * only calls onBack. Copy Raw Dump reads the dump string the service last stored for the package.
 * The drawable list parses the comma-joined resource ids the service kept and renders each one
 * through AppIconItem, using the target package's context.
 */
package com.normenia.cunnyplayground

import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.extra.SuperSwitch

/** The recaster's settings for [targetPkg], its last raw dump and the drawables its notifications named. */
@Composable
fun AppConfigScreen(targetPkg: String, onBack: () -> Unit, onClose: () -> Unit) {
    val context = LocalContext.current
    val prefs = remember { RecasterService.prefs(context) }
    // Missing keys read as false, so a package that was never configured shows both switches off.
    val enabled = remember { mutableStateOf(prefs.getBoolean(RecasterService.enabledKey(targetPkg), false)) }
    val castAsHyperIsland = remember { mutableStateOf(prefs.getBoolean(RecasterService.hyperIslandKey(targetPkg), false)) }
    // createPackageContext throws NameNotFoundException for a package that is not installed. The
    // result is then null, so the label falls back to the raw package name and AppIconItem gets no
    // source context.
    val sourceContext = remember {
        try {
            context.createPackageContext(targetPkg, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
    val label = remember { sourceContext?.applicationInfo?.loadLabel(context.packageManager)?.toString() ?: targetPkg }
    val drawables = remember {
        // An absent key becomes an empty string, whose split yields one empty piece that
        // toIntOrNull drops, giving an empty list. For example, "12,,x,34" gives [12, 34].
        prefs.getString(RecasterService.drawablesKey(targetPkg), null).orEmpty().split(',').mapNotNull { it.toIntOrNull() }
    }
    // It is built once and invoked per index by the items call below, so it receives the whole id
    // list rather than one id.
    val iconItem = remember { AppIconItem(drawables, sourceContext, context) }

    LazyColumn(Modifier.fillMaxSize().safeDrawingPadding()) {
        item {
            TopAppBar(label, { IconButton(onBack, AppConfigComposables.backIcon) })
            SuperSwitch("Enabled", enabled.value) { enabled.value = it }
            SuperSwitch("Cast as HyperIsland", castAsHyperIsland.value) { castAsHyperIsland.value = it }
            Row(Modifier.padding(16.dp, 8.dp), Arrangement.spacedBy(8.dp)) {
                // Save stores both switches in one apply and then closes. Nothing is persisted
                // before it is pressed.
                Button(
                    onClick = {
                        prefs.edit()
                            .putBoolean(RecasterService.enabledKey(targetPkg), enabled.value)
                            .putBoolean(RecasterService.hyperIslandKey(targetPkg), castAsHyperIsland.value)
                            .apply()
                        onClose()
                    },
                    content = AppConfigComposables.saveLabel
                )
                Button(
                    onClick = {
                        val dump = prefs.getString(RecasterService.dumpKey(targetPkg), null)
                        if (dump == null) {
                            // A null dump means the service has not stored one for this package.
                            Toast.makeText(context, "No raw dump kept for $label yet", Toast.LENGTH_SHORT).show()
                        } else {
                            context.getSystemService(ClipboardManager::class.java)
                                .setPrimaryClip(ClipData.newPlainText("Raw Dump", dump))
                        }
                    },
                    content = AppConfigComposables.copyRawDumpLabel
                )
            }
            SmallTitle("Notification Drawables")
        }
        // There is one lazy row per parsed id, and iconItem picks the id by index.
        items(drawables.size) { index -> iconItem(this, index) }
    }
}
