package io.github.norratec.hyperisland_kit.models

import kotlinx.serialization.Serializable

/** A picture with a text beside it, on the left of the big island. */
@Serializable
data class ImageTextInfoLeft(
    val picInfo: PicInfo? = null,
    val textInfo: TextInfo? = null
)
