package io.github.norratec.hyperisland_kit.models

import kotlinx.serialization.Serializable

/** A line of text. */
@Serializable
data class TextInfo(
    val title: String? = null
)
