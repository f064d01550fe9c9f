/*
 * Casts an element to TypeContractG5ProjectType and returns it unchanged. Any element that is not
 * of that type throws ClassCastException.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType
import com.e1c.g5rt.types.IG5Type

/**
 * Приводит полученный элемент коллекции к типу [TypeContractG5ProjectType]
 */
internal object ToTypeContractType : (IG5Type) -> IG5Type {

    override fun invoke(p1: IG5Type): IG5Type {
        return p1 as TypeContractG5ProjectType
    }
}
