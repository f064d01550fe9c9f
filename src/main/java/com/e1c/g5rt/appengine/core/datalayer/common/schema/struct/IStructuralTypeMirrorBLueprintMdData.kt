/*
 * Declares a metadata record, annotated under its own name, whose single metadata field is an
 * untyped list of data.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata

@RtMetadata("IStructuralTypeMirrorBlueprintMdData")
interface IStructuralTypeMirrorBLueprintMdData : IRtMetadata {
    @get:RtMetadataField
    val data: MdList<Any>
}
