/*
 * Returns the English name of an indexed layout field; the index plays no part, so fields with
 * equal English names give equal results.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx
import kotlin.collections.IndexedValue

internal object InsertFieldNameSelector : (IndexedValue<IStructureLayoutEx.Field>) -> String {
    override fun invoke(value: IndexedValue<IStructureLayoutEx.Field>): String {
        return value.value.names().en()
    }
}
