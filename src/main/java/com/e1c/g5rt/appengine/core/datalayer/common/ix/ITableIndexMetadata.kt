/*
 * Declares runtime index metadata for tables, addressed by paths under IX_TABLES. tableName places
 * the table name before its namespace, so a table Orders in namespace X gives the segments
 * IX_TABLES, Orders, X. searchTableByName stops at the name segment, which is the parent of the
 * entries for that name in every namespace.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.ix

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

import kotlin.jvm.JvmStatic

@RtMetadata("TableIdxMd")
interface ITableIndexMetadata : IReferenceableRtMetadata {
    companion object {
        val ROOT = RtMetadataPathWithType<ITableIndexMetadata>(
            ITableIndexMetadata::class.java,
            "IX_TABLES"
        )

        @JvmStatic
        fun tableName(tableName: QName): RtMetadataPathWithType<ITableIndexMetadata> =
            ROOT
                .createChild(tableName.name)
                .createChild(tableName.namespace.asString())

        @JvmStatic
        fun searchTableByName(tableName: Name): RtMetadataPathWithType<ITableIndexMetadata> =
            ROOT.createChild(tableName.name)
    }


    @RtMetadataField
    fun tableName(): QNames

    /**
     * The table's visibility scope is stored alongside its name in the index entry.
     */
    @RtMetadataField
    fun visibilityScope(): VisibilityScope

}
