/*
 * Connects information-register record sets to the shared exchange-plan content handling for
 * non-object entities by overriding two of its hooks. initRecordSetFilter turns a data key, which
 * must be a main filter key, into filter values on a record set. writeData looks up the register's
 * manager from the set's entity type and writes the set in replace mode. Neither hook keeps state
 * of its own.
 */
package com.e1c.g5rt.appengine.informationregister.runtime

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.NonObjectEntityExchangePlanContentElementRuntimeProvider
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterExchangePlanContentElementCommonProvider
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKey
import com.e1c.g5rt.appengine.informationregister.runtime.internal.InformationRegisterManager
import com.e1c.g5rt.types.struct.G5Structure
import javax.inject.Inject

@ProcessScope
class InformationRegisterExchangePlanContentElementRuntimeProvider
@Inject
constructor(
    exchangePlanContentElementCommonProvider: InformationRegisterExchangePlanContentElementCommonProvider
) : NonObjectEntityExchangePlanContentElementRuntimeProvider<InformationRegisterRecord, InformationRegisterRecordSet>(exchangePlanContentElementCommonProvider) {

    override fun initRecordSetFilter(recordSet: InformationRegisterRecordSet, dataKey: G5Structure) {
        val mainFilterKey = dataKey as InformationRegisterMainFilterKey
        // The key counts as empty only when its layout holds a field whose full names object
        // equals the empty-content marker name. In that case the key carries no values to copy.
        val dataKeyNotEmpty = mainFilterKey.layout.fields().none { it.names() == EntityConstants.MAIN_FILTER_KEY_EMPTY_CONTENT_FIELD_NAME }
        if (dataKeyNotEmpty) {
            mainFilterKey.layout.fields().forEach {
                // Each filter entry is stored under the English form of the field name, while its
                // value is read from the key by the field's full names object.
                recordSet.filter.setValue(it.names().en(), mainFilterKey.getFieldValue(it.names()))
            }
        } else {
            // An empty key sets no filter values; it only marks the filter as initialized.
            recordSet.filter.setInitialized()
        }
    }

    override fun writeData(entityManagerProvider: IEntityManagerProvider, data: Any, writeParameters: WriteParameters) {
        // Both casts throw ClassCastException if the data is not an information-register record
        // set or the manager found is not an InformationRegisterManager.
        val recordSet = data as InformationRegisterRecordSet
        val informationRegisterManager =
            entityManagerProvider.getRecordSetManager(recordSet.g5Type.typePack.entityType) as InformationRegisterManager
        informationRegisterManager.write(recordSet = recordSet, replace = true, writeParameters)
    }

}
