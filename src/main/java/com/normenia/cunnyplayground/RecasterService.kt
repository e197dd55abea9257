package com.normenia.cunnyplayground

import android.app.Notification
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Icon
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

/**
 * Keeps each package's last notification dump and drawable ids, and re-posts the notifications of
 * enabled apps as a Live Update or a HyperIsland.
 */
class RecasterService : NotificationListenerService() {

    companion object {
        /** Per-package settings (saved by the app config screen) and what the service kept. */
        fun prefs(context: Context): SharedPreferences =
            context.getSharedPreferences("recaster", Context.MODE_PRIVATE)

        fun enabledKey(pkg: String) = "enabled_$pkg"
        fun hyperIslandKey(pkg: String) = "hyper_island_$pkg"
        fun dumpKey(pkg: String) = "dump_$pkg"
        fun drawablesKey(pkg: String) = "drawables_$pkg"
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val pkg = sbn.packageName
        val notification = sbn.notification
        val extras = notification.extras
        @Suppress("DEPRECATION")
        val dump = extras.keySet().joinToString("\n") { "$it=${extras.get(it)}" }
        val drawables = listOfNotNull(notification.smallIcon, notification.getLargeIcon())
            .filter { it.type == Icon.TYPE_RESOURCE }
            .map { it.resId }
        val prefs = prefs(this)
        prefs.edit()
            .putString(dumpKey(pkg), dump)
            .putString(drawablesKey(pkg), drawables.joinToString(","))
            .apply()

        // Never re-posts this app's own notifications, which would loop.
        if (pkg == packageName || !prefs.getBoolean(enabledKey(pkg), false)) return
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty()
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty()
        val id = sbn.key.hashCode()
        if (prefs.getBoolean(hyperIslandKey(pkg), false)) {
            postHyperIsland(id, title, text)
        } else {
            postLiveUpdate(NotificationInfo(id, title, text, R.drawable.ic_alert, true, null, false))
        }
    }
}
