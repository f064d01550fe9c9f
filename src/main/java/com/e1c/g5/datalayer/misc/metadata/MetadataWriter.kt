/*
 * Builds the flat element list that MetadataReader consumes: each put appends exactly one element,
 * with VisibilityScope stored as its serializationName, null as NullSubstitute and a collection as
 * one nested list.
 */
package com.e1c.g5.datalayer.misc.metadata

import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import java.util.UUID

class MetadataWriter {
    internal val container: MutableList<Any> = ArrayList()

    fun put(data: Boolean): Boolean {
        return putAnyAsIs(data)
    }

    fun put(data: String): Boolean {
        return putAnyAsIs(data)
    }

    fun put(data: Int): Boolean {
        return putAnyAsIs(data)
    }

    fun put(data: UUID): Boolean {
        return putAnyAsIs(data)
    }

    fun put(data: VisibilityScope): Boolean {
        return put(data.serializationName)
    }

    fun put(data: Term): Boolean {
        return putAnyAsIs(data)
    }

    fun put(data: QName): Boolean {
        return putAnyAsIs(data)
    }

    fun put(data: QNames): Boolean {
        return putAnyAsIs(data)
    }

    inline fun <TItem : Any> put(
            collection: Collection<TItem>,
            itemWriter: (MetadataWriter, TItem) -> Unit
    ) {
        // Items go to a fresh writer whose whole list is appended as a single element; an empty
        // collection still adds an empty list, which the reader reads as an empty collection.
        val collectionWriter = MetadataWriter()

        collection.forEach {
            itemWriter(collectionWriter, it)
        }

        putIterableAsIs(collectionWriter.getContainer())
    }

    inline fun <TItem> putConditional(
            item: TItem?,
            putter: (item: TItem) -> Unit
    ) {
        // The flag always comes before the item so that getConditional knows whether to read one.
        if (item != null) {
            put(true)
            putter(item)
        } else {
            put(false)
        }
    }

    /**
     * Returns the live list, not a copy, so later puts also appear in it.
     */
    fun getContainer(): Iterable<Any> {
        return container
    }

    fun putIterableAsIs(value: Iterable<Any>): Boolean {
        return putAnyAsIs(value)
    }

    fun putAnyAsIs(value: Any?): Boolean {
        return if (value == null) {
            container.add(NullSubstitute)
        } else container.add(value)
    }
}
