/*
 * Keeps data-layer fields whose name term does not hold the given period name, matching by name
 * rather than through isPeriodField.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.datalayer.views.IField

internal class NonPeriodFieldNameFilter(private val periodFieldName: String) : (IField) -> Boolean {
    override fun invoke(it: IField): Boolean {
        return !it.nameTerm.hasValue(periodFieldName)
    }
}
