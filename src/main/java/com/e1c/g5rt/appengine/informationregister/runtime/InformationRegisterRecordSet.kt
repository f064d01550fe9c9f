/*
 * Record set of an information register. At construction it creates a filter over the key and main
 * filter key layouts, and an empty typed array of records for the register's entity type. Its
 * overrides narrow returned types to register-specific ones, and it refuses to change the active
 * flag.
 */
package com.e1c.g5rt.appengine.informationregister.runtime

import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSet
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetG5ProjectType
import com.e1c.g5rt.types.collections.iface.IG5Array
import com.e1c.g5rt.types.collections.impl.G5Array
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

class InformationRegisterRecordSet(
    type: InformationRegisterRecordSetG5ProjectType,
    keyLayout: IStructureLayoutEx,
    mainFilterKeyLayout: IStructureLayoutEx
) : G5RecordSet<InformationRegisterRecord>(
    type,
    InformationRegisterRecordSetFilter(
        type.typePack.recordSetFilterType,
        keyLayout,
        mainFilterKeyLayout
    ),
    G5Array.initOf<InformationRegisterRecord>(type.typePack.entityType)
) {
    override fun getFilter() = super.getFilter() as InformationRegisterRecordSetFilter

    /**
     * The cast requires the records array to implement MutableList; otherwise it throws
     * ClassCastException.
     */
    override fun getRecords() = super.getRecords() as MutableList<InformationRegisterRecord>

    /**
     * Throws UnsupportedOperationException for every argument, so the active flag cannot be
     * changed on this set.
     */
    override fun setActive(active: Boolean) {
        throw UnsupportedOperationException()
    }

    override fun getG5Type() = super.getG5Type() as InformationRegisterRecordSetG5ProjectType
}
