/*
 * Wraps blueprint metadata in one object so a metadata record can carry it.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct

import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata

class StructuralTypeMirrorBlueprintHolder(val blueprint: StructuralTypeMirrorBlueprintMetadata)
