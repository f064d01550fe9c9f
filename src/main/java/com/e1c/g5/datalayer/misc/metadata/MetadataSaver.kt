package com.e1c.g5.datalayer.misc.metadata

/**
 * Used for providing forward compatibility for various metadata data.
 * Current metadata version is equal to last one element ordinal in TVersion enum.
 */
abstract class MetadataSaver<TData : Any, TVersion : Enum<*>>(private val versionClass: Class<TVersion>) {

    fun saveToIterable(data: TData): Iterable<Any> {
        val writer = MetadataWriter()

        // The marker is written only when there are several versions. For a three-constant enum it
        // is VERSION_PREFIX + "2". Unmarked data loads as version 0.
        if (versionClass.enumConstants.size > 1) {
            writer.put(VERSION_PREFIX + versionClass.enumConstants.last().ordinal)
        }

        writer.save(data)

        return writer.getContainer()
    }

    protected abstract fun MetadataWriter.save(
            data: TData
    )
}
