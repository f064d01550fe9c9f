/*
 * Reads a ViewMapping in this order: the table name, a list of field name and nested FieldMapping
 * pairs, then a list of index descriptions. Additional index fields are read only from
 * ADDITIONAL_FIELD_SUPPORTED data onward, and older data gets an empty list. The results are
 * copied into immutable Guava collections.
 */
package com.e1c.g5.datalayer.mapping.metadata

import com.e1c.g5.datalayer.mapping.IndexNameMapping
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.misc.metadata.MetadataLoader
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

object ViewMappingLoader : MetadataLoader<ViewMapping, ViewMappingMdVersion>(ViewMappingMdVersion::class.java) {

    override fun MetadataReader.load(version: ViewMappingMdVersion): ViewMapping {
        val tableName = string
        val fieldsMapping = getList {
            val name = string
            val mapping = getFieldMapping()
            Pair(name, mapping)
        }.toMap()
        val indexesMapping = getList {
            IndexNameMapping(
                keyFields = getList {
                    string
                },
                additionalFields = if (version >= ViewMappingMdVersion.ADDITIONAL_FIELD_SUPPORTED) {
                    getList {
                        string
                    }
                } else {
                    listOf()
                },
                name = string // Важен порядок десериализации
            )
        }
        return ViewMapping(tableName, ImmutableMap.copyOf(fieldsMapping), ImmutableList.copyOf(indexesMapping))
    }
}
