/*
 * Predicate over layout fields that rejects any field isPeriodField accepts and passes all others.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

internal object DimensionNameFilter : (IStructureLayoutEx.Field) -> Boolean {

    override fun invoke(field: IStructureLayoutEx.Field): Boolean
    {
        return !isPeriodField(field)
    }
}
