/*
 * Declares referenceable runtime metadata that holds one map from metadata paths to strings,
 * exposed through a field-annotated accessor.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.metadata

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata

@RtMetadata("QueryMdToMeth")
interface IQueryMdToMethMetadata: IReferenceableRtMetadata {

    @RtMetadataField
    fun map(): MdMap<RtMetadataPath, String>

}
