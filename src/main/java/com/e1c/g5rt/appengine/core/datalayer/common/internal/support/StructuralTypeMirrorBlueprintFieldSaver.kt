/*
 * Writes a structure field blueprint in the latest layout: the name term, the type domain, the
 * restriction facets as a nested collection, then the default value, which may be null.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataSaver
import com.e1c.g5.datalayer.misc.metadata.MetadataWriter
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata

public object StructuralTypeMirrorBlueprintFieldSaver :
    MetadataSaver<StructureFieldBlueprintMetadata, StructuralTypeMirrorBlueprintFieldMdVersion>(
        StructuralTypeMirrorBlueprintFieldMdVersion::class.java
    ) {
    override fun MetadataWriter.save(data: StructureFieldBlueprintMetadata) {
        put(data.nameTerm)
        putAnyAsIs(TypeDomainSaver.saveToIterable(data.typeDomain))
        // Restrictions go into a separate writer whose container is stored as one iterable, which
        // the loader reopens with its own reader.
        val collectionWriter = MetadataWriter()
        for (restrict in data.restrictions) {
            collectionWriter.putAnyAsIs(restrict)
        }
        putIterableAsIs(collectionWriter.container)
        putAnyAsIs(data.defaultValue)
    }
}
