/*
 * Extends table index metadata with a string key for the table's view metadata, tagged
 * TableMdIdxMd, keeping the inherited name, scope and path helpers.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.ix

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField

@RtMetadata("TableMdIdxMd")
interface ITableWithMetadataIndexMetadata : ITableIndexMetadata {

    @RtMetadataField
    fun viewMdKey(): String
}
