/*
 * Turns a per-item content-type function into a lookup by list index.
 */
package com.normenia.cunnyplayground

class ItemContentTypeAt(
    private val contentType: (NotificationInfo) -> Any?,
    private val items: List<NotificationInfo>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
