package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md

import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName

/**
 * Structural types (FastStructures and fields leading to it)
 * are defined in metadata by [fields].
 */
class StructuralTypeMirrorBlueprintMetadata(
    val type: IG5Type,
    val fields: List<StructureFieldBlueprintMetadata>,
    /**
     * Null when the structural type has no view.
     */
    val viewName: QName?
)
