/*
 * Predicate that keeps only key data whose state is INSERTED_AFTER, used to pick such entries from
 * a writer's keys.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

internal object InsertedAfterStateFilter : (PeriodicInformationRegisterRecordSetWriter.KeyData) -> Boolean {

    override fun invoke(it: PeriodicInformationRegisterRecordSetWriter.KeyData): Boolean
    {
        return it.state == PeriodicInformationRegisterRecordSetWriter.RecordState.INSERTED_AFTER
    }
}
