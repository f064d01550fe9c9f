/*
 * Holds a reference to an exchange plan node and reaches the node's entity type through its
 * reference type's pack. The cast in getG5Type throws ClassCastException for any other type.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types

import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

class ExchangePlanNodeRef(layout: IStructureLayoutEx, fieldValues: Array<Any>) :
        G5UUIDObjectReference(layout, fieldValues) {

    override fun getG5Type() =
            super.getG5Type() as ExchangePlanReferenceG5ProjectType

    override fun entityType(): ExchangePlanNodeG5ProjectType {
        return g5Type.getTypePack().getEntityType()
    }
}
