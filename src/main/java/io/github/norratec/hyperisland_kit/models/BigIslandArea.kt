package io.github.norratec.hyperisland_kit.models

import kotlinx.serialization.Serializable

/**
 * Represents a single, large "Big Island Area" which can contain different types of components.
 */
@Serializable
data class BigIslandArea(
    val imageTextInfoLeft: ImageTextInfoLeft? = null,
    val imageTextInfoRight: ImageTextInfoRight? = null,
    val sameWidthDigitInfo: SameWidthDigitInfo? = null,
    val fixedWidthDigitInfo: FixedWidthDigitInfo? = null,
    val progressTextInfo: ProgressTextInfo? = null,
    val textInfo: TextInfo? = null,
    val picInfo: PicInfo? = null,
    val actions: List<SimpleActionRef>? = null
)
