/*
 * Deep-copies a query node or a list of nodes through deepCopyRaw and casts each copy back to the
 * caller's type. The inline reified pair checks that cast against the real type, while the plain
 * pair casts unchecked.
 */
package com.e1c.g5.treesql.ast.misc

/**
 * Each checked helper erases to the same JVM signature as its unchecked twin, so they need
 * distinct JVM names.
 */
@JvmName("deepCopyChecked")
internal inline fun <reified TCopyable : IDeepCopyable> TCopyable?.deepCopy(
        withSecondaryData: Boolean = false) : TCopyable {
    return (this?.deepCopyRaw(withSecondaryData) as TCopyable)
}

@JvmName("deepCopyItemsChecked")
internal inline fun <reified TItem : IDeepCopyable> deepCopyItems(
    items: List<TItem>, withSecondaryData: Boolean) : List<TItem> {
    // Builds a presized list in the original order, with one copy per item.
    return items.mapTo(ArrayList<TItem>(items.size)) { it.deepCopy(withSecondaryData) }
    }

@JvmName("deepCopy")
internal fun <TCopyable : IDeepCopyable> TCopyable?.deepCopyUnchecked(withSecondaryData: Boolean) : TCopyable {
    return this?.deepCopyRaw(withSecondaryData) as TCopyable
}

@JvmName("deepCopyItems")
internal fun <TItem : IDeepCopyable> deepCopyItemsUnchecked(items: List<TItem>, withSecondaryData: Boolean) : List<TItem> {
    return items.mapTo(ArrayList<TItem>(items.size)) { it.deepCopyUnchecked(withSecondaryData) }
}
