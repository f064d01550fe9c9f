/*
 * Gathers the type-generation inputs for an exchange plan by joining the data-lock,
 * permission-compute and tabular-section contracts and adding contract type names and data schema
 * names, with every accessor marked as a runtime metadata field.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata

import com.e1c.g5rt.appengine.core.accesscontrol.common.ITypeGenInfoWithPermissionsCompute
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ITypeGenInfoWithTabularSections
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfo
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfo
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ITypeGenInfoWithDataLocks
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.utils.common.Term

@RtMetadata("ITypeGenInfoForExchangePlan")
interface ITypeGenInfoForExchangePlan : ITypeGenInfoWithDataLocks,
    ITypeGenInfoWithPermissionsCompute,
    ITypeGenInfoWithTabularSections {

    /**
     * Redeclared from the data-lock contract so that the inherited accessor carries the runtime
     * metadata field marker.
     */
    @RtMetadataField
    override fun dataLockTypeGenInfo(): MdList<DataLockTypeGenInfo>

    @RtMetadataField
    fun managerContractTypeNames(): MdList<String>

    /**
     * Also redeclared from an inherited contract so that the flag is stored as a marked field.
     */
    @RtMetadataField
    override fun isRlsEnabled(): Boolean

    @RtMetadataField
    fun objectContractTypeNames(): MdList<String>

    /**
     * This is the only list here that may be null, so callers must handle a missing
     * tabular-section list as well as an empty one.
     */
    @RtMetadataField
    override fun tabularSectionTypeGenInfo(): MdList<TabularSectionRowTypeGenInfo>?

    @RtMetadataField
    fun dataSchemaDtoNames(): MdList<Term>
}
