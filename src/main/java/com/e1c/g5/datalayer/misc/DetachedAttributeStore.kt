/*
 * Holds values keyed by object identity, with lazily created state. Keys are wrapped in weak
 * StoreKey references that are registered with a reference queue. Every read, write and removal
 * first drains that queue, which removes the entries whose keys have been garbage-collected.
 */
package com.e1c.g5.datalayer.misc

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Хранилище значений, привязанных к ключам по их идентичности, не удерживающее сами ключи от сборки мусора.
 */
class DetachedAttributeStore<TKey : Any, TValue : Any> {
    /**
     * Both fields stay null until the first set. The other methods return early while the store is
     * null, and removeZombies depends on that.
     */
    private var referenceQueue: ReferenceQueue<TKey>? = null
    private var store: HashMap<StoreKey<TKey>, TValue>? = null

    operator fun get(key: TKey): TValue? {
        val store = this.store ?: return null
        removeZombies()

        // A temporary key with no queue is used only for lookup and is never enqueued.
        return store[StoreKey(key, null)]
    }

    operator fun set(key: TKey, value: TValue): TValue? {
        if (this.store == null) {
            this.store = hashMapOf()
            referenceQueue = ReferenceQueue()
        } else {
            removeZombies()
        }

        // The stored key is registered with the queue, so it is reported once its referent is
        // collected. The previous value, or null, is returned.
        return this.store!!.put(StoreKey(key, referenceQueue), value)
    }

    fun remove(node: TKey): TValue? {
        val store = this.store ?: return null
        removeZombies()

        return store.remove(StoreKey(node, null))
    }

    fun clear() {
        val store = this.store ?: return

        store.clear()
        // Drops references still waiting in the queue, because their entries have already been
        // cleared.
        while (referenceQueue!!.poll() != null) {
            // Ничего не делаем
        }
    }

    fun valueSequence(): Sequence<TValue> {
        val store = this.store ?: return emptySequence()
        removeZombies()

        // This is a live view, so later changes to the store show up in it.
        return store.values.asSequence()
    }

    private fun removeZombies() {
        while (true) {
            val reference = referenceQueue!!.poll() ?: break
            // The cleared key is still found, because its hash was captured at creation and the
            // this === other check matches the same reference object.
            store!!.remove(reference)
        }
    }

    private class StoreKey<TKey : Any>(
            referent: TKey,
            q: ReferenceQueue<in TKey>?
    ) : WeakReference<TKey>(referent, q) {

        /**
         * Captured when the key is built so the hash stays stable after the referent is cleared.
         */
        private val hash: Int = System.identityHashCode(referent)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as StoreKey<*>

            return other.get() === this.get()
        }

        override fun hashCode(): Int {
            return hash
        }
    }
}
