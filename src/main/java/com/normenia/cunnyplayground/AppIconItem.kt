/*
 * Draws one entry of a lazy list as a 56 dp image taken from another app's resources. It is given
 * a list of resource ids, a context for that app and a local context for toasts. The invoke
 * operator reads the id at the given index, loads that drawable once per id and turns it into a
 * bitmap painter.
 */
package com.normenia.cunnyplayground

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

// Lazy list item showing a drawable resource of the target app; tapping it toasts its id and entry name.
internal class AppIconItem(
    private val items: List<Int>,
    private val sourceContext: Context?,
    private val context: Context
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val id = items[index]
        // Without a source context the item draws nothing, but the id lookup above still runs, so
        // index must be within items.
        if (sourceContext == null) return

        // Remembered per id; any failure to load becomes null, and a null drawable draws nothing
        // instead of crashing the list.
        val drawable = remember(id) {
            try {
                ResourcesCompat.getDrawable(sourceContext.resources, id, sourceContext.theme)
            } catch (e: Exception) {
                null
            }
        }

        if (drawable != null) {
            // Only the drawable is remembered, so a new bitmap and painter are built on every
            // recomposition.
            val painter = BitmapPainter(drawable.toBitmap().asImageBitmap())
            val onClick = remember(sourceContext, id, context) {
                {
                    // Falls back to the numeric id when the entry name cannot be resolved.
                    val entryName = try {
                        sourceContext.resources.getResourceEntryName(id)
                    } catch (e: Exception) {
                        id.toString()
                    }
                    Toast.makeText(context, "ID: $id\nName: $entryName", Toast.LENGTH_SHORT).show()
                }
            }

            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(56.dp)
                    .clickable(onClick = onClick)
            )
        }
    }
}
