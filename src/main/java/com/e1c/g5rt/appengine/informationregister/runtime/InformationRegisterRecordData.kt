/*
 * Record data for an information register: a layout and field values handed straight to
 * G5RecordData.
 */
package com.e1c.g5rt.appengine.informationregister.runtime

import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordData
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

class InformationRegisterRecordData(
    layout: IStructureLayoutEx,
    fieldValues: Array<Any>
) : G5RecordData(layout, fieldValues)
