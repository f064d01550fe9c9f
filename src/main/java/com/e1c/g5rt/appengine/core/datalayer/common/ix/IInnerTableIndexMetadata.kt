/*
 * Declares runtime index metadata for inner tables, addressed by paths under the IX_INNER_TABLES
 * root. tableName adds the owner's full English name and then the table's own English name, so an
 * owner A and table B give the segments IX_INNER_TABLES, A, B. ownerName and searchTableByName
 * both return the owner-level path, the parent of every path tableName builds for that owner.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.ix

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term

import kotlin.jvm.JvmStatic

@RtMetadata("TableInnerIdxMd")
interface IInnerTableIndexMetadata : IReferenceableRtMetadata {
    companion object {
        val ROOT = RtMetadataPathWithType<IInnerTableIndexMetadata>(
            IInnerTableIndexMetadata::class.java,
            "IX_INNER_TABLES"
        )

        /**
         * Only English names are used, so inner tables of one owner with equal English names get
         * the same path.
         */
        @JvmStatic
        fun tableName(ownerName: QNames, ownName: Term): RtMetadataPathWithType<IInnerTableIndexMetadata> =
            ROOT
                .createChild(ownerName.fullNameEn)
                .createChild(ownName.en())

        @JvmStatic
        fun ownerName(ownerName: QNames): RtMetadataPathWithType<IInnerTableIndexMetadata> =
            ROOT
                .createChild(ownerName.fullNameEn)

        @JvmStatic
        fun searchTableByName(ownerName: QNames): RtMetadataPathWithType<IInnerTableIndexMetadata> =
            ROOT.createChild(ownerName.fullNameEn)

    }

    @RtMetadataField
    fun tableName(): QNames
}
