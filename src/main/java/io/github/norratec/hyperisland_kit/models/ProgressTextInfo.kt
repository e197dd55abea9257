package io.github.norratec.hyperisland_kit.models

import kotlinx.serialization.Serializable

@Serializable
class ProgressTextInfo
