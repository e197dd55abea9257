package io.github.norratec.hyperisland_kit.models

import kotlinx.serialization.Serializable

/** Names a picture by its key in the notification's "miui.focus.pics" bundle. */
@Serializable
data class PicInfo(
    val pic: String? = null
)
