/*
 * Holds an immutable set as a sorted array of distinct values, answering contains by binary search
 * and iterating in ascending order. The companion create overloads sort the values and drop
 * duplicates with unique before wrapping the array. Both builders gather items and finish through
 * the array overload. Empty input gives emptySet rather than an instance.
 */
package com.e1c.g5.datalayer.misc.nanooptimizations

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import java.io.Serializable
import kotlin.math.ceil

/**
 * data must be ascending and free of duplicates, because contains and equals both rely on that.
 * The constructor does not check it.
 */
@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
class DenseSortedSet<TValue : Comparable<TValue>>(private val data: Array<TValue>)
    : AbstractSet<TValue>(), Serializable {
    override val size: Int
        get() = data.size

    override fun iterator(): Iterator<TValue> = data.iterator()

    /**
     * binarySearch returns a non-negative index only when an equal element is found.
     */
    override fun contains(element: TValue): Boolean =
        data.binarySearch(element) >= 0

    /**
     * Two instances holding the same elements have identical sorted, deduplicated arrays, so
     * contentEquals matches set equality. Any other Set falls back to AbstractSet's element-wise
     * comparison.
     */
    override fun equals(other: Any?): Boolean {
        if( other === this ) return true
        return if( other is DenseSortedSet<*> )
            data.contentEquals(other.data)
        else super.equals(other)
    }

    /**
     * AbstractSet sums the element hashes, which agrees with equals against any Set
     * implementation.
     */
    override fun hashCode(): Int = super.hashCode()

    companion object {
        @JvmName("createFromSet")
        inline fun <reified TValue : Comparable<TValue>> create(source: Set<TValue>): Set<TValue> {
            // A Set's elements are already distinct, so sorting is enough and unique is skipped.
            if( source.isEmpty() ) return emptySet()
            val sourceIterator = source.iterator()
            val data = Array(source.size) {
                sourceIterator.next()
            }
            data.sort()
            return DenseSortedSet(data)
        }

        inline fun <reified TValue : Comparable<TValue>> create(source: Collection<TValue>): Set<TValue> {
            if( source.isEmpty() ) return emptySet()
            if( source is Set<TValue> ) return create(source)
            val sourceIterator = source.iterator()
            var data = Array(source.size) {
                sourceIterator.next()
            }
            if( data.isEmpty() ) return emptySet()
            data.sort()
            // For example, [b,a,b] sorts to [a,b,b] and unique returns 2, so only [a,b] is kept.
            val uniqueCount = data.unique()
            if( uniqueCount != data.size ) {
                data = data.copyOfRange(0, uniqueCount)
            }
            return DenseSortedSet(data)
        }

        // Sorts the given array in place
        inline fun <TValue : Comparable<TValue>> create(source: Array<TValue>): Set<TValue> {
            if( source.isEmpty() ) return emptySet()
            // When there are no duplicates, the set keeps the caller's array itself, so the caller
            // must not change that array afterwards.
            var data = source
            data.sort()
            val uniqueCount = data.unique()
            if( uniqueCount != data.size ) {
                data = data.copyOfRange(0, uniqueCount)
            }
            return DenseSortedSet(data)
        }

        @Suppress("UNCHECKED_CAST")
        inline fun <TValue : Comparable<TValue>> of(vararg items: TValue) = create(items as Array<TValue>)

        fun <TValue : Comparable<TValue>> lazyBuilder(expectedItems: Int? = null) = LazyBuilder<TValue>(expectedItems)
        inline fun <reified TValue : Comparable<TValue>> intrusiveBuilder(expectedItems: Int) = IntrusiveBuilder<TValue>(arrayOfNulls<TValue>(expectedItems))
    }

    /**
     * Single items go into collectionForItems, which is always first in sourceCollections. Added
     * collections are kept by reference and read only in build, so changes made to them before
     * build are included.
     */
    class LazyBuilder<TValue : Comparable<TValue>>(expectedItems: Int? = null) {
        @PublishedApi internal val sourceCollections = mutableListOf<Collection<TValue>>()
        private val collectionForItems = expectedItems?.let { ArrayList<TValue>(it) } ?: arrayListOf()
        init {
            sourceCollections.add(collectionForItems)
        }
        fun add(collection: Collection<TValue>) {
            sourceCollections.add(collection)
        }

        fun add(item: TValue) {
            collectionForItems.add(item)
        }

        inline fun <reified TValueReified : Comparable<TValueReified>> build(): Set<TValueReified> {
            // The total size is summed first so the array can be allocated at its exact length.
            // The iterator then walks the collections in insertion order.
            var size = 0
            for( collection in sourceCollections ) {
                size += collection.size
            }
            if( size == 0 ) return emptySet()
            val iterator = iterator<TValueReified> {
                for( collection in sourceCollections )
                    @Suppress("UNCHECKED_CAST")
                    yieldAll(collection as Collection<TValueReified>)
            }
            val data = Array<TValueReified>(size) {
                iterator.next()
            }
            return DenseSortedSet.create(data)
        }
    }

    /**
     * Items are written into the preallocated array in order, and nextIndex counts how many have
     * been stored.
     */
    class IntrusiveBuilder<TValue : Comparable<TValue>> @PublishedApi internal constructor(@PublishedApi internal var data: Array<TValue?>) {
        @PublishedApi
        internal var used: Boolean = false
        private var nextIndex: Int = 0
        fun add(item: TValue) {
            check(!used)
            // A full array grows by 1.6, rounded up: for example, 5 slots become 8. A zero
            // capacity cannot grow, so the check throws. When DO_SLOW_CHECK is set, overflowing
            // throws instead of growing.
            if( nextIndex > data.lastIndex ) {
                if( DO_SLOW_CHECK ) {
                    throw IllegalStateException("Expected size was too small ${data.size}")
                }
                val newSize = ceil(data.size * 1.6).toInt()
                check( newSize > data.size )
                data = data.copyOf(newSize)
            }
            data[nextIndex++] = item
        }

        fun addAll(items: Collection<TValue>) {
            for( value in items ) {
                add(value)
            }
        }

        inline fun <reified TValueReified : Comparable<TValueReified>> build(): Set<TValueReified> {
            check(!used)
            // The first null marks the end of the added items, so index equals the item count. For
            // example, 8 slots with 5 items give 5, and the array is trimmed to 5.
            val index = data.indexOf(null)
            if( index != -1 ) {
                if( DO_SLOW_CHECK ) {
                    throw IllegalStateException("Expected size was too large ${data.size} used only ${index + 1}")
                }
                if( index == 0 ) return emptySet()
                data = data.copyOfRange(0, index)
            }
            @Suppress("UNCHECKED_CAST")
            return DenseSortedSet.create(data as Array<TValueReified>)
        }
    }
}
