/*
 * Mutable description of one notification; because the fields are vars, its equality and hash
 * change whenever it is edited.
 */
package com.normenia.cunnyplayground

data class NotificationInfo(
    var id: Int,
    var title: String,
    var text: String,
    var iconRes: Int,
    var isPromoted: Boolean,
    var statusChipText: String?,
    var showProgress: Boolean,
    // Defaults to the current time
    var timestamp: Long = System.currentTimeMillis()
)
