/*
 * Maps a list index to the key its item produces; indices outside the list throw.
 */
package com.normenia.cunnyplayground

class ItemKeyAt(
    private val key: (NotificationInfo) -> Any,
    private val items: List<NotificationInfo>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
