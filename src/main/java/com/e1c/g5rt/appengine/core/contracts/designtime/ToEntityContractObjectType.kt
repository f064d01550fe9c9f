/*
 * Function object that casts a collection element to EntityContractObjectG5ProjectType and returns
 * it as IG5Type. An element of any other class throws ClassCastException.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.types.IG5Type

/**
 * Приводит полученный элемент коллекции к типу [EntityContractObjectG5ProjectType]
 */
internal object ToEntityContractObjectType : (IG5Type) -> IG5Type {

    override fun invoke(p1: IG5Type): IG5Type = p1 as EntityContractObjectG5ProjectType
}
