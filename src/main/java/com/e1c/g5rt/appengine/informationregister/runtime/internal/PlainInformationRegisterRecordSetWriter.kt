/*
 * Writes information register record sets through RecordSetWriterBase and adds one guard: when
 * DO_SLOW_CHECK is on, the set's filter must hold no item on the period field.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.treesql.execution.ITreeSqlExecutor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.runtime.RecordSetWriterBase
import com.e1c.g5rt.appengine.core.eventbus.IEventBus
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecord
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordSet
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

class PlainInformationRegisterRecordSetWriter(executor: ITreeSqlExecutor, accessControlService: IAccessControlService, eventBus: IEventBus, view: ITableView, recordLayout: IStructureLayoutEx) :
    RecordSetWriterBase<InformationRegisterRecord, InformationRegisterRecordSet>(executor, accessControlService, eventBus, view, recordLayout) {

    override fun write(recordSet: InformationRegisterRecordSet, replace: Boolean)
    {
        // The scan runs only under DO_SLOW_CHECK, so in other runs a period filter item goes
        // through unchecked.
        if (DO_SLOW_CHECK) {
            val periodFilterItems = recordSet.filter.items.filter { it.fieldName == EntityConstants.PERIOD_FIELD_NAME }
            // Throws IllegalStateException with an empty message if any item names the period
            // field; a filter with one item on PERIOD_FIELD_NAME fails before anything is written.
            check(periodFilterItems.none()) { "" }
        }

        // Reached only after the guard passes; replace is handed on unchanged.
        super.write(recordSet, replace)
    }
}
