/*
 * Declares the referenceable metadata record that stores blueprint metadata inside a holder field.
 * blueprint() unwraps the holder, and BlueprintProvider and CompileTimeBlueprintProvider read
 * blueprints through it.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct

import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata

@RtMetadata("IStructuralTypeMirrorBlueprintMd")
interface IStructuralTypeMirrorBlueprintMd : IReferenceableRtMetadata {
    @get:RtMetadataField
    val typeMirrorHolder: StructuralTypeMirrorBlueprintHolder

    fun blueprint(): StructuralTypeMirrorBlueprintMetadata = typeMirrorHolder.blueprint
}
