/*
 * Selects writer map entries whose record state is INSERTED_FIRST or UPDATED, and rejects every
 * other state. The entry's key is not consulted.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

internal object InsertedOrUpdatedEntryFilter :
    (MutableMap.MutableEntry<PeriodicInformationRegisterRecordSetWriter.RecordKeyNoPeriod, PeriodicInformationRegisterRecordSetWriter.KeyData>) -> Boolean {
    override fun invoke(entry: MutableMap.MutableEntry<PeriodicInformationRegisterRecordSetWriter.RecordKeyNoPeriod, PeriodicInformationRegisterRecordSetWriter.KeyData>): Boolean {
        return entry.value.let { keyData ->
            keyData.state == PeriodicInformationRegisterRecordSetWriter.RecordState.INSERTED_FIRST ||
                keyData.state == PeriodicInformationRegisterRecordSetWriter.RecordState.UPDATED
        }
    }
}
