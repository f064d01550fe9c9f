/*
 * Reads back, in order, the flat sequence of elements that MetadataWriter builds. Each getter
 * consumes exactly one element through getAnyAsIs, maps the null marker back to null and casts it,
 * so values must be requested in the same order and with the same types as they were put.
 */
package com.e1c.g5.datalayer.misc.metadata

import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableMap
import java.util.UUID

open class MetadataReader(iterator: Iterator<Any?>) {
    private val iterator: Iterator<Any?> = iterator

    /**
     * Maps the string written by MetadataWriter.put(VisibilityScope) back to its constant.
     */
    private val SCOPE_BY_NAME: Map<String, VisibilityScope> =
            ImmutableMap.copyOf(VisibilityScope.values().associateBy { it.serializationName })

    fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    fun getBoolean(): Boolean {
        // A wrong type throws ClassCastException here, which happens once reads fall out of step
        // with the writes.
        return getAnyAsIs() as Boolean
    }

    fun getString(): String {
        return getAnyAsIs() as String
    }

    fun getInt(): Int {
        return getAnyAsIs() as Int
    }

    fun getUuid(): UUID {
        return getAnyAsIs() as UUID
    }

    fun getVisibilityScope(): VisibilityScope {
        val serializationName = getString()
        return SCOPE_BY_NAME[serializationName] ?: throw IllegalArgumentException("Invalid serialization name \"$serializationName\" for VisibilityScope")
    }

    fun getTerm(): Term {
        return getAnyAsIs() as Term
    }

    fun getQName(): QName {
        return getAnyAsIs() as QName
    }

    fun getQNames(): QNames {
        return getAnyAsIs() as QNames
    }

    inline fun <TItem> getList(itemReader: MetadataReader.() -> TItem): List<TItem> {
        return getCollection(ArrayList(), itemReader)
    }

    /**
     * LinkedHashSet drops repeated items but keeps them in first-seen order.
     */
    inline fun <TItem> getSet(itemReader: MetadataReader.() -> TItem): Set<TItem> {
        return getCollection(LinkedHashSet(), itemReader)
    }

    inline fun <TItem, TCollection : MutableCollection<TItem>> getCollection(
            collection: TCollection,
            itemReader: MetadataReader.() -> TItem
    ): TCollection {
        // A nested collection is one element of this sequence; a child reader walks its items, so
        // itemReader must consume exactly what each item was written with, or every later item
        // shifts.
        val collectionLoader = MetadataReader(getIterableAsIs().iterator())

        while (collectionLoader.hasNext()) {
            collection.add(itemReader(collectionLoader))
        }

        return collection
    }

    fun <TItem> getConditional(itemGetter: () -> TItem): TItem? {
        // Reads the flag from putConditional; itemGetter runs only on true and must read from this
        // same reader, since it gets no receiver.
        return if (!getBoolean()) {
            null
        } else itemGetter()
    }

    @Suppress("UNCHECKED_CAST")
    fun getIterableAsIs(): Iterable<Any?> {
        return getAnyAsIs() as Iterable<Any?>
    }

    fun getAnyAsIs(): Any? {
        val value = iterator.next()
        // NullSubstitute stands for a stored null
        return if (value == NullSubstitute) null else value
    }

    // Property forms of the getters above, as the loaders read them.
    val boolean: Boolean @JvmName("booleanValue") get() = getBoolean()
    /**
     * Reading any of these properties advances the position just like its getter, so reading one
     * twice yields two successive values.
     */
    val string: String @JvmName("stringValue") get() = getString()
    val int: Int @JvmName("intValue") get() = getInt()
    val qName: QName @JvmName("qNameValue") get() = getQName()
    val iterableAsIs: Iterable<Any?> @JvmName("iterableAsIsValue") get() = getIterableAsIs()
    val anyAsIs: Any? @JvmName("anyAsIsValue") get() = getAnyAsIs()
    val term: Term @JvmName("termValue") get() = getTerm()
    val uuid: UUID @JvmName("uuidValue") get() = getUuid()
    val qNames: QNames @JvmName("qNamesValue") get() = getQNames()
    val visibilityScope: VisibilityScope @JvmName("visibilityScopeValue") get() = getVisibilityScope()

    fun <TItem> conditional(itemGetter: () -> TItem): TItem? = getConditional(itemGetter)
}

