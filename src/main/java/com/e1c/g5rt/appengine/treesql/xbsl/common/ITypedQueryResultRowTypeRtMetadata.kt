/*
 * Referenceable runtime metadata for the row type of a typed query result, holding the owner's
 * qualified names and visibility scope alongside the row type's own qualified names and its name
 * as a Term.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

@RtMetadata("TpqQryRRT")
interface ITypedQueryResultRowTypeRtMetadata : IReferenceableRtMetadata {

    @RtMetadataField
    fun ownerName(): QNames

    @RtMetadataField
    fun scope(): VisibilityScope

    @RtMetadataField
    fun qNames(): QNames

    @RtMetadataField
    fun ownName(): Term
}
