/*
 * Builds and posts the two kinds of notification the app produces. Both go on
 * MainActivity.CHANNEL_ID through the private post helper, which calls NotificationManager.notify,
 * so posting again with the same id replaces the earlier notification. postLiveUpdate maps a
 * NotificationInfo onto builder settings and extras. postHyperIsland builds the island layout with
 * hyperisland_kit models and serialises it into a JSON string under EXTRA_FOCUS_PARAM. It ships
 * the picture that layout names in a nested bundle under EXTRA_FOCUS_PICS.
 */
package com.normenia.cunnyplayground

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Bundle
import io.github.norratec.hyperisland_kit.models.BigIslandArea
import io.github.norratec.hyperisland_kit.models.ImageTextInfoLeft
import io.github.norratec.hyperisland_kit.models.PicInfo
import io.github.norratec.hyperisland_kit.models.TextInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonObject

// Posting code shared by the main screen and RecasterService.

private const val EXTRA_SHORT_CRITICAL_TEXT = "android.shortCriticalText"
/**
 * The tests read these two extras back from posted notifications.
 */
const val EXTRA_FOCUS_PARAM = "miui.focus.param"
const val EXTRA_FOCUS_PICS = "miui.focus.pics"
/**
 * The same key names the picture inside the JSON (PicInfo) and keys the Icon in the pics bundle.
 * The test looks the Icon up by the key taken from the JSON, so both uses must stay equal.
 */
private const val PIC_KEY = "miui.focus.pic_left"

private fun Context.post(id: Int, builder: Notification.Builder) =
    getSystemService(NotificationManager::class.java).notify(id, builder.build())

/** Posts [info] as a Live Update on MainActivity.CHANNEL_ID, replacing any notification with its id. */
fun Context.postLiveUpdate(info: NotificationInfo) {
    val builder = Notification.Builder(this, MainActivity.CHANNEL_ID)
        .setContentTitle(info.title)
        .setContentText(info.text)
        .setSmallIcon(info.iconRes)
    // Promotion sets ongoing and the EXTRA_REQUEST_PROMOTED_ONGOING flag together.
    if (info.isPromoted) {
        builder.setOngoing(true)
            .addExtras(Bundle().apply { putBoolean(MainActivity.EXTRA_REQUEST_PROMOTED_ONGOING, true) })
    }
    // Null or empty chip text adds no extra.
    if (!info.statusChipText.isNullOrEmpty()) {
        builder.addExtras(Bundle().apply { putString(EXTRA_SHORT_CRITICAL_TEXT, info.statusChipText) })
    }
    // With max 0, progress 0 and indeterminate true, the bar shows no fixed value.
    if (info.showProgress) builder.setProgress(0, 0, true)
    post(info.id, builder)
}

/** Posts a HyperIsland: a picture and [title] on the left of the big island, [text] beside them. */
fun Context.postHyperIsland(id: Int, title: String, text: String) {
    val area = BigIslandArea(
        imageTextInfoLeft = ImageTextInfoLeft(PicInfo(PIC_KEY), TextInfo(title)),
        textInfo = TextInfo(text)
    )
    // The result has the shape {"param_v2":{"param_island":{"bigIslandArea":{...}}}}, which is the
    // path the test walks to decode it.
    val param = buildJsonObject {
        putJsonObject("param_v2") {
            putJsonObject("param_island") { put("bigIslandArea", Json.encodeToJsonElement(BigIslandArea.serializer(), area)) }
        }
    }
    val extras = Bundle().apply {
        putString(EXTRA_FOCUS_PARAM, param.toString())
        putBundle(EXTRA_FOCUS_PICS, Bundle().apply { putParcelable(PIC_KEY, Icon.createWithResource(this@postHyperIsland, R.drawable.ic_alert)) })
    }
    post(id, Notification.Builder(this, MainActivity.CHANNEL_ID)
        .setContentTitle(title)
        .setContentText(text)
        .setSmallIcon(R.drawable.ic_alert)
        .addExtras(extras))
}
