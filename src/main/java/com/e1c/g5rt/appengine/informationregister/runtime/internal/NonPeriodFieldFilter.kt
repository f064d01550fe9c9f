/*
 * Applies the same test as NonPeriodDimensionFilter to plain layout fields: it keeps those that
 * isPeriodField rejects.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

internal object NonPeriodFieldFilter : (IStructureLayoutEx.Field) -> Boolean {
    override fun invoke(it: IStructureLayoutEx.Field): Boolean {
        return !isPeriodField(it)
    }
}
