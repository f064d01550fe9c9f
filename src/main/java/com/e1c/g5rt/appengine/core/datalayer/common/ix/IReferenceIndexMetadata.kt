/*
 * Declares runtime index metadata linking a referenced entity's name to its item type, tagged
 * RefIndexMd, with a fixed root path for these entries.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.ix

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QNames

import kotlin.jvm.JvmField

@RtMetadata("RefIndexMd")
interface IReferenceIndexMetadata : IReferenceableRtMetadata {
    @RtMetadataField
    fun itemType(): IG5Type

    @RtMetadataField
    fun entityName(): QNames

    companion object {
        /**
         * JvmField exposes the root to Java as a static field instead of a companion getter.
         */
        @JvmField
        val REF_IX_ROOT_PATH: RtMetadataPath = RtMetadataPath("IX_Entity_Ref")
    }

}
