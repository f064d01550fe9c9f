/*
 * Reads field values from one fixed record key, so mapping a layout's fields through it yields
 * that key's values in the order of the fields.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordKey
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

internal class KeyFieldValueProvider(
    private val key: InformationRegisterRecordKey,
) : (IStructureLayoutEx.Field) -> Any? {
    override fun invoke(it: IStructureLayoutEx.Field): Any? {
        return key.getFieldValue(it)
    }
}
