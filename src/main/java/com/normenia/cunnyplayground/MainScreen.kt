/*
 * Holds the playground form state and the list of notifications it posted, and drives posting,
 * editing and cancelling through postLiveUpdate, postHyperIsland and NotificationManager. Ids come
 * from one counter starting at MainActivity.NOTIFICATION_ID, and both Post and Post HyperIsland
 * advance it. Every notification this screen makes therefore has an id from NOTIFICATION_ID up to,
 * but not including, nextId. NotificationItem is handed the list, the edit state and all form
 * states. While editingIdState is non-null, the button row shows Update instead of Post. Update
 * reposts under the same id, replacing the shown notification, and then leaves edit mode.
 */
package com.normenia.cunnyplayground

import android.app.NotificationManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.extra.SuperSwitch

/** The Live Update playground: a form, the notifications it posted, and the recaster section. */
@Composable
fun MainScreen() {
    val context = LocalContext.current
    val items = remember { mutableStateListOf<NotificationInfo>() }
    // nextId++ yields the current value and then advances. If NOTIFICATION_ID is N, the first post
    // uses N and leaves nextId at N+1.
    var nextId by remember { mutableIntStateOf(MainActivity.NOTIFICATION_ID) }
    val editingIdState = remember { mutableStateOf<Int?>(null) }
    val titleState = remember { mutableStateOf("Live Update") }
    val textState = remember { mutableStateOf("Hello from the playground") }
    val statusChipTextState = remember { mutableStateOf("") }
    val isPromotedState = remember { mutableStateOf(true) }
    val showProgressState = remember { mutableStateOf(false) }

    // Posts first and then records the row, using the form's current values. Empty chip text is
    // kept in the row, and postLiveUpdate adds no chip extra for it.
    val post: () -> Unit = {
        val info = NotificationInfo(
            nextId++, titleState.value, textState.value, R.drawable.ic_alert,
            isPromotedState.value, statusChipTextState.value, showProgressState.value
        )
        context.postLiveUpdate(info)
        items.add(info)
    }
    // Requires editingIdState to name a row still in items. Its button is shown only while
    // editingIdState is non-null.
    val update = {
        val index = items.indexOfFirst { it.id == editingIdState.value }
        // copy() keeps the row's id, icon and timestamp.
        val info = items[index].copy(
            title = titleState.value, text = textState.value, isPromoted = isPromotedState.value,
            statusChipText = statusChipTextState.value, showProgress = showProgressState.value
        )
        context.postLiveUpdate(info)
        items[index] = info
        editingIdState.value = null
    }
    // nextId is left unchanged, so the range still covers every id handed out, and posts made
    // after clearing continue from the old counter.
    val clearAll = {
        // Every id from NOTIFICATION_ID up was posted by this screen, HyperIslands included.
        (MainActivity.NOTIFICATION_ID until nextId).forEach(context.getSystemService(NotificationManager::class.java)::cancel)
        items.clear()
        editingIdState.value = null
    }

    LazyColumn(Modifier.fillMaxSize().safeDrawingPadding()) {
        item {
            TextField(titleState.value, { titleState.value = it }, "Title")
            TextField(textState.value, { textState.value = it }, "Text")
            TextField(statusChipTextState.value, { statusChipTextState.value = it }, "Status Chip Text")
            SuperSwitch("Promoted", isPromotedState.value) { isPromotedState.value = it }
            SuperSwitch("Show Progress", showProgressState.value) { showProgressState.value = it }
            Row(Modifier.padding(16.dp, 8.dp), Arrangement.spacedBy(8.dp)) {
                if (editingIdState.value != null) {
                    Button(onClick = update, content = MainActivityComposables.updateLabel)
                    Button(onClick = clearAll, content = MainActivityComposables.clearAllWhileEditingLabel)
                } else {
                    Button(onClick = post, content = MainActivityComposables.postLabel)
                    Button(onClick = clearAll, content = MainActivityComposables.clearAllLabel)
                }
            }
            // Shares the counter with Post, so this id is never reused by a live update row. It is
            // not added to items, so it gets no editable row.
            Button(
                onClick = { context.postHyperIsland(nextId++, titleState.value, textState.value) },
                modifier = Modifier.padding(16.dp, 0.dp),
                content = MainActivityComposables.postHyperIslandLabel
            )
        }
        item(content = MainActivityComposables.postedNotificationsTitle)
        // Row keys come from each NotificationInfo id via ItemKeyAt, and the shared counter keeps
        // those ids distinct.
        items(
            count = items.size,
            key = ItemKeyAt({ it.id }, items),
            contentType = ItemContentTypeAt(NullContentType, items)
        ) { index ->
            NotificationItem(
                index, items, editingIdState, titleState, textState,
                statusChipTextState, isPromotedState, showProgressState
            )
        }
        // The recaster section is the last lazy item, after all posted rows.
        item { RecasterSection() }
    }
}
