/*
 * Reads a structural type mirror blueprint: its type, then a nested collection whose elements are
 * each an iterable decoded by the field loader, then an optional qualified view name.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataLoader
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.types.misc.metadata.getType
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata

public object StructuralTypeMirrorBlueprintLoader :
    MetadataLoader<StructuralTypeMirrorBlueprintMetadata, StructuralTypeMirrorBlueprintMdVersion>(
        StructuralTypeMirrorBlueprintMdVersion::class.java
    ) {
    override fun MetadataReader.load(
        version: StructuralTypeMirrorBlueprintMdVersion
    ): StructuralTypeMirrorBlueprintMetadata {
        val type = getType()
        // Fields are read through their own reader over the nested collection, so the outer reader
        // takes that collection as a single item.
        val fieldLoader = MetadataReader(iterableAsIs.iterator())
        val fields = ArrayList<StructureFieldBlueprintMetadata>()
        while (fieldLoader.hasNext()) {
            fields.add(
                StructuralTypeMirrorBlueprintFieldLoader
                    .loadFromIterable(fieldLoader.iterableAsIs)
            )
        }
        // The view name is null when the conditional block is absent.
        val viewName = conditional {
            qName
        }
        return StructuralTypeMirrorBlueprintMetadata(
            type,
            fields,
            viewName
        )
    }
}
