/*
 * Writes a FieldMapping as nested containers. Each slot in dbFieldsOrdered becomes an inner
 * container of alternating essence int and name, and all slots go into one outer container. This
 * matches the non-INIT branch of FieldMappingLoader.
 */
package com.e1c.g5.datalayer.mapping.metadata

import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.misc.metadata.MetadataSaver
import com.e1c.g5.datalayer.misc.metadata.MetadataWriter

object FieldMappingSaver : MetadataSaver<FieldMapping, FieldMappingMdVersion>(FieldMappingMdVersion::class.java) {

    override fun MetadataWriter.save(data: FieldMapping) {
        // A separate writer collects the slots, so the caller's stream gets them as one nested
        // item rather than as loose values.
        MetadataWriter().apply {
            data.dbFieldsOrdered.forEach {
                putIterableAsIs(MetadataWriter().apply {
                    it.forEach {
                        put(it.essence.intValue)
                        put(it.name)
                    }
                }.container)
            }
        }.container.run(this@save::putIterableAsIs)
    }
}

/**
 * Writes the field mapping as its own nested container, read back by getFieldMapping.
 */
fun MetadataWriter.put(data: FieldMapping): Boolean = putIterableAsIs(FieldMappingSaver.saveToIterable(data))
