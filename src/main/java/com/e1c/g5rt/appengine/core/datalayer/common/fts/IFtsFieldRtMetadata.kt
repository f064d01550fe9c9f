/*
 * Declares runtime metadata of kind Fts.Field for one full-text search field: its name, whether it
 * holds a collection, and whether its type is structural.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.fts

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.utils.common.Term

@RtMetadata("Fts.Field")
interface IFtsFieldRtMetadata : IRtMetadata {
    @RtMetadataField
    fun fieldName(): Term

    @get:RtMetadataField
    val isCollection: Boolean

    @RtMetadataField
    fun hasStructuralType(): Boolean
}
