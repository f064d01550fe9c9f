/*
 * Takes the record key from a writer map entry's data. The record must already be set, since a
 * null record throws NullPointerException here.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordKey

internal object RecordKeySelector :
    (MutableMap.MutableEntry<PeriodicInformationRegisterRecordSetWriter.RecordKeyNoPeriod, PeriodicInformationRegisterRecordSetWriter.KeyData>) -> InformationRegisterRecordKey {
    override fun invoke(entry: MutableMap.MutableEntry<PeriodicInformationRegisterRecordSetWriter.RecordKeyNoPeriod, PeriodicInformationRegisterRecordSetWriter.KeyData>): InformationRegisterRecordKey {
        return entry.value.record!!.recordKey
    }
}
