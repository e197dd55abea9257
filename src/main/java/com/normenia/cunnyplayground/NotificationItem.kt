/*
 * Renders one list row. On tap, it copies that notification's fields into the caller's editing
 * state holders, and setting editingIdState marks which item is being edited.
 */
package com.normenia.cunnyplayground

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import top.yukonga.miuix.kmp.basic.BasicComponent

// Item content of the notification list
@Composable
fun LazyItemScope.NotificationItem(
    index: Int,
    items: List<NotificationInfo>,
    editingIdState: MutableState<Int?>,
    titleState: MutableState<String>,
    textState: MutableState<String>,
    statusChipTextState: MutableState<String>,
    isPromotedState: MutableState<Boolean>,
    showProgressState: MutableState<Boolean>
) {
    // Throws if index is outside items.
    val item = items[index]
    // remember prevents recreating the listener lambda on every recomposition
    val onClick = remember(item) {
        {
            editingIdState.value = item.id
            titleState.value = item.title
            textState.value = item.text
            // The state holds a non-null String, so a missing chip becomes empty text.
            statusChipTextState.value = item.statusChipText ?: ""
            isPromotedState.value = item.isPromoted
            showProgressState.value = item.showProgress
        }
    }

    BasicComponent(
        title = item.title,
        summary = "ID: ${item.id} • ${if (item.isPromoted) "Promoted" else "Standard"}" +
                    if (!item.statusChipText.isNullOrEmpty()) " • Chip: ${item.statusChipText}" else "",
        onClick = onClick
    )
}
