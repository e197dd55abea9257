/*
 * Prepares the app at launch. It registers the high-importance notification channel, asks for the
 * notification permission if it is missing, then shows the themed Compose root. The channel must
 * exist before any notification posted with CHANNEL_ID can appear. The permission request does not
 * block, so the UI is set up right away whatever the user answers.
 */
package com.normenia.cunnyplayground

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class MainActivity : ComponentActivity() {

    companion object {
        const val CHANNEL_ID = "live_updates_channel"
        const val NOTIFICATION_ID = 1001
        /**
         * Passed with the permission request so the later result can be matched to it.
         */
        const val PERMISSION_REQUEST_CODE = 101

        const val EXTRA_REQUEST_PROMOTED_ONGOING = "android.app.extra.PROMOTED_ONGOING"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel(notificationManager)
        checkPermissions()

        // The themed root that MainActivityComposables holds.
        setContent(content = MainActivityComposables.themedRoot)
    }

    private fun createNotificationChannel(notificationManager: NotificationManager) {
        // IMPORTANCE_HIGH allows Heads-Up notifications (Live Updates)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(CHANNEL_ID, "Live Updates", importance).apply {
            description = "Channel for Live Updates Playground"
        }
        // Registering an id that already exists does not reset settings the user changed, such as
        // importance.
        notificationManager.createNotificationChannel(channel)
    }

    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED) {
            // Shows the system dialog; the answer arrives later through the activity's result
            // callback tagged with PERMISSION_REQUEST_CODE.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                PERMISSION_REQUEST_CODE
            )
        }
    }
}
