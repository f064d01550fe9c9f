/*
 * Compares the values a given field holds in two fixed records, a first and b second, with the
 * supplied database value comparator and returns its result unchanged. Swapping a and b swaps the
 * comparator's operands.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.appengine.core.datalayer.runtime.IG5ValueDbComparator
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecord
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

internal class RecordFieldComparer(
    private val valueComparator: IG5ValueDbComparator,
    private val a: InformationRegisterRecord,
    private val b: InformationRegisterRecord,
) : (IStructureLayoutEx.Field) -> Int {
    override fun invoke(field: IStructureLayoutEx.Field): Int {
        return valueComparator.compare(a.getFieldValue(field), b.getFieldValue(field))
    }
}
