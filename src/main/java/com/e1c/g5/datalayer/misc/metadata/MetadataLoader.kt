package com.e1c.g5.datalayer.misc.metadata

/**
 * Used for providing forward compatibility for various metadata data saved by MetadataSaver class.
 * Current metadata version is equal to last one element ordinal in TVersion enum.
 */
abstract class MetadataLoader<TData : Any, TVersion : Enum<*>>(private val versionClass: Class<TVersion>) {

    /**
     * The stream must hold at least one element; an empty iterable makes next() throw
     * NoSuchElementException.
     */
    fun loadFromIterable(iterable: Iterable<*>): TData {
        val tmpIterator = iterable.iterator()
        val versionRaw = tmpIterator.next()

        return if (versionRaw is String && versionRaw.startsWith(VERSION_PREFIX)) {
            val reader = MetadataReader(tmpIterator)
            // The marker number is an ordinal, so data written with a newer enum than this one
            // fails with an index out of range.
            val version = versionClass.enumConstants[Integer.parseInt(versionRaw.substring(VERSION_PREFIX.length))]
            reader.load(version)
        } else {
            // A fresh iterator, because the first element was real data, not a marker.
            val reader = MetadataReader(iterable.iterator())
            // no version marker: the data is read from the start with the first version
            val firstVersion = versionClass.enumConstants[0]
            reader.load(firstVersion)
        }
    }

    protected abstract fun MetadataReader.load(
            version: TVersion
    ): TData
}
