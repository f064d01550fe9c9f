/*
 * Writes a ViewMapping in the order ViewMappingLoader reads it. First comes the table name, then a
 * container of alternating field names and nested FieldMappings. Last is a container that holds,
 * for each index, its key-field container, its additional-field container and its name.
 */
package com.e1c.g5.datalayer.mapping.metadata

import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.misc.metadata.MetadataSaver
import com.e1c.g5.datalayer.misc.metadata.MetadataWriter

object ViewMappingSaver : MetadataSaver<ViewMapping, ViewMappingMdVersion>(ViewMappingMdVersion::class.java) {

    override fun MetadataWriter.save(data: ViewMapping) {
        put(data.tableName)
        MetadataWriter().apply {
            data.fieldsMapping.forEach {
                put(it.key)
                // This goes through the FieldMapping put extension, so each mapping is written as
                // its own nested container.
                put(it.value)
            }
        }.container.run(this@save::putIterableAsIs)
        MetadataWriter().apply {
            data.indexesMapping.forEach {
                MetadataWriter().apply {
                    it.keyFields.forEach {
                        put(it)
                    }
                }.container.run(this::putIterableAsIs)
                MetadataWriter().apply {
                    it.additionalFields.forEach {
                        put(it)
                    }
                }.container.run(this::putIterableAsIs)
                // The name goes after both lists, and the additional-field container is written
                // even when it is empty.
                put(it.name)
            }
        }.container.run(this@save::putIterableAsIs)
    }
}
