/*
 * Turns a periodic record set writer's key data into the record key held in its slice data.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordKey

internal object DeletedKeyMapper : (PeriodicInformationRegisterRecordSetWriter.KeyData) -> InformationRegisterRecordKey {

    override fun invoke(data: PeriodicInformationRegisterRecordSetWriter.KeyData): InformationRegisterRecordKey
    {
        // Throws NullPointerException if sliceData is null.
        return data.sliceData!!.key
    }
}
