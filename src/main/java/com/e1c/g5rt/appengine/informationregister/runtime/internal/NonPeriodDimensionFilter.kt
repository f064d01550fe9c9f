/*
 * Keeps indexed layout fields that isPeriodField rejects; only the field is tested, and the index
 * passes through.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx
import kotlin.collections.IndexedValue

internal object NonPeriodDimensionFilter : (IndexedValue<IStructureLayoutEx.Field>) -> Boolean {
    override fun invoke(value: IndexedValue<IStructureLayoutEx.Field>): Boolean {
        return !isPeriodField(value.value)
    }
}
