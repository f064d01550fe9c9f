/*
 * Serializes a structural type mirror blueprint in a fixed order: the type, then all fields as one
 * nested collection, then an optional view name. Each field is serialized on its own by the field
 * saver, and the resulting bytes are appended to a nested writer whose container is written as a
 * single entry.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataSaver
import com.e1c.g5.datalayer.misc.metadata.MetadataWriter
import com.e1c.g5.datalayer.types.misc.metadata.put
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata

object StructuralTypeMirrorBlueprintSaver : MetadataSaver<StructuralTypeMirrorBlueprintMetadata, StructuralTypeMirrorBlueprintMdVersion>(StructuralTypeMirrorBlueprintMdVersion::class.java) {
    override fun MetadataWriter.save(data: StructuralTypeMirrorBlueprintMetadata) {
        this.put(data.type)

        val binary = data.fields.let { fields ->
            MetadataWriter().also { collectionWriter ->
                fields.forEach { item ->
                    val bytes = StructuralTypeMirrorBlueprintFieldSaver.saveToIterable(item)
                    collectionWriter.putIterableAsIs(bytes)
                }
            }.container
        }
        this.putIterableAsIs(binary)

        // A boolean presence flag comes before the name so a reader can tell the two cases apart;
        // a null name writes only false.
        data.viewName.let { viewName ->
            if (viewName != null) {
                this.put(true)
                this.put(viewName)
            } else {
                this.put(false)
            }
        }
    }
}
