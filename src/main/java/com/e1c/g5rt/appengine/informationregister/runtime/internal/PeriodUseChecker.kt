/*
 * Fails with IllegalStateException through check when the filter item's isUse flag is false.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSetFilterItem

internal object PeriodUseChecker : (G5RecordSetFilterItem) -> Unit {


    override fun invoke(it: G5RecordSetFilterItem)
    {
        check(it.isUse)
    }
}
