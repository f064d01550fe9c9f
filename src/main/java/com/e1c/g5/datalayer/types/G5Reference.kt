/*
 * Base for reference structures built from a structure layout. The second constructor also fills
 * field values through init, and getG5Type narrows the inherited type to IReferenceType by cast.
 */
package com.e1c.g5.datalayer.types

import com.e1c.g5rt.types.struct.G5Structure
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx
import com.e1c.g5rt.types.vals.IG5TypeHolder

abstract class G5Reference : G5Structure, IG5TypeHolder {
    protected constructor(layout: IStructureLayoutEx) : super(layout)
    protected constructor(layout: IStructureLayoutEx, fieldValues: Array<Any>) : this(layout) {
        init(fieldValues)
    }

    override fun getG5Type(): IReferenceType = super.getG5Type() as IReferenceType
}
