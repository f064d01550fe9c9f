/*
 * Reads a FieldMapping back from metadata, with a layout that depends on the stored format
 * version. INIT data holds one flat list of essence/name pairs, which becomes a single slot. Later
 * versions hold a list of slots, each a list of such pairs. Each pair is read as an essence index
 * and then a name, the order in which FieldMappingSaver writes them.
 */
package com.e1c.g5.datalayer.mapping.metadata

import com.e1c.g5.datalayer.mapping.FieldEssenceMapping
import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5DbFieldEssenceValueHelper
import com.e1c.g5.datalayer.misc.metadata.MetadataLoader
import com.e1c.g5.datalayer.misc.metadata.MetadataReader

object FieldMappingLoader : MetadataLoader<FieldMapping, FieldMappingMdVersion>(FieldMappingMdVersion::class.java) {
    private val essenceValueHelper = G5DbFieldEssenceValueHelper

    override fun MetadataReader.load(version: FieldMappingMdVersion): FieldMapping {
        return if (version == FieldMappingMdVersion.INIT) {
            // The initial format stores a single slot without an outer list
            val columns = getList {
                // The essence must be read before the name. Reading them the other way round would
                // take the int as a string and misalign every later read.
                val essence = getDatabaseEssence(essenceValueHelper)
                val dbName = string
                FieldEssenceMapping(essence, dbName)
            }
            FieldMapping(listOf(columns))
        } else {
            // The outer list is the slots and the inner list is the pairs in one slot. This is the
            // nesting that FieldMappingSaver writes.
            val slots = getList {
                getList {
                    val essence = getDatabaseEssence(essenceValueHelper)
                    val dbName = string
                    FieldEssenceMapping(essence, dbName)
                }
            }
            FieldMapping(slots)
        }
    }
}
