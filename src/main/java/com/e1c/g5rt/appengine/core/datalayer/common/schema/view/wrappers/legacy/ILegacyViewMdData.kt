/*
 * Declares metadata that carries a view's data as one list field.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata

/**
 * Interface that wraps metadata that consists of view's data.
 */
@RtMetadata("IViewMdData")
interface ILegacyViewMdData : IRtMetadata {
    /**
     * Elements are typed Any?, so the list may hold nulls and values of mixed types.
     */
    @get:RtMetadataField
    val data: MdList<Any?>
}
