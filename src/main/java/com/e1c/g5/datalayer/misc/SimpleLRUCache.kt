/*
 * Bounded map that evicts the least recently accessed entry once its size exceeds maxSize.
 */
package com.e1c.g5.datalayer.misc

class SimpleLRUCache<TKey, TValue>(private val maxSize: Int = 10):
    LinkedHashMap<TKey, TValue>(maxSize, 0.75F, true) {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<TKey, TValue>?): Boolean {
        return size > maxSize
    }
}
