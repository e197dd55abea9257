/*
 * Shows the configuration screen for one app, whose package name comes from the launching intent,
 * under a Miuix theme that follows the system color mode.
 */
package com.normenia.cunnyplayground

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.remember
import top.yukonga.miuix.kmp.theme.ColorSchemeMode
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.theme.ThemeController

class AppConfigActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Without a "package_name" extra there is nothing to configure, so the activity finishes
        // and returns before any content is set.
        val targetPkg = intent.getStringExtra("package_name") ?: run {
            finish()
            return
        }

        setContent {
            val themeController = remember { ThemeController(ColorSchemeMode.System) }
            MiuixTheme(controller = themeController) {
                // Both back and close simply finish this activity.
                AppConfigScreen(
                    targetPkg = targetPkg,
                    onBack = { finish() },
                    onClose = { finish() }
                )
            }
        }
    }
}
