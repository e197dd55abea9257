/*
 * Shows the recaster controls on the main screen. Two buttons open the app picker and the system
 * notification-listener settings, and there is a row for each installed app whose enabled_ key is
 * true. The list is not read during composition. A lifecycle observer reloads it from
 * SharedPreferences on each ON_RESUME, so a Save in AppConfigActivity shows up once the main
 * activity returns to the front. The effect returns RecasterObserverDisposer as its dispose
 * result.
 */
package com.normenia.cunnyplayground

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.Text

/** The installed apps that the app config screen enabled, sorted by label. */
private fun loadEnabledApps(context: Context): List<EnabledApp> {
    val pm = context.packageManager
    // enabledKey("") yields just the prefix, so stripping it from a key such as
    // enabled_com.example.other gives back the package name.
    val prefix = RecasterService.enabledKey("")
    return RecasterService.prefs(context).all
        .filter { (key, value) -> key.startsWith(prefix) && value == true }
        .mapNotNull { (key, _) ->
            try {
                val info = pm.getApplicationInfo(key.removePrefix(prefix), 0)
                EnabledApp(pm.getApplicationLabel(info).toString(), info.packageName, pm.getApplicationIcon(info))
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
        .sortedBy { it.name.lowercase() }
}

/** Lists the enabled apps, reloaded on every resume, with the ways into the recaster's settings. */
@Composable
fun RecasterSection() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts empty. Adding the observer to an already-resumed lifecycle replays ON_RESUME, which
    // fills it.
    var enabledApps by remember { mutableStateOf(emptyList<EnabledApp>()) }
    // Keyed on the owner, so a different owner gets a freshly registered observer.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) enabledApps = loadEnabledApps(context)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        RecasterObserverDisposer(lifecycleOwner, observer)
    }

    SmallTitle("Recaster")
    Row(Modifier.padding(16.dp, 8.dp), Arrangement.spacedBy(8.dp)) {
        Button(onClick = { context.startActivity(Intent(context, AppPickerActivity::class.java)) }) {
            Text("Add App")
        }
        Button(onClick = { context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) }) {
            Text("Notification Access")
        }
    }
    // Composed eagerly with forEach; the whole section is a single item of MainScreen's
    // LazyColumn.
    enabledApps.forEach { AppRow(it.name, it.packageName, it.icon) }
}
