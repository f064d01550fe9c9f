/*
 * Runtime metadata wrapper for a single list of untyped elements, marked as a metadata field
 * through its getter annotation.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata

@RtMetadata("INewViewMdData")
interface IViewMdData : IRtMetadata {

    @get:RtMetadataField
    val data: MdList<Any>
}
