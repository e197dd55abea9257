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

/** A picture with a text beside it, on the left of the big island. */
@Serializable
data class ImageTextInfoLeft(
    val picInfo: PicInfo? = null,
    val textInfo: TextInfo? = null
)

/** Names a picture by its key in the notification's "miui.focus.pics" bundle. */
@Serializable
data class PicInfo(
    val pic: String? = null
)

@Serializable
data class TextInfo(
    val title: String? = null
)

// Parts of the big island that nothing fills yet.

@Serializable
class ImageTextInfoRight

@Serializable
class SameWidthDigitInfo

@Serializable
class FixedWidthDigitInfo

@Serializable
class ProgressTextInfo

@Serializable
class SimpleActionRef
