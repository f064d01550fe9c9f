package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType
import com.e1c.g5rt.types.IG5Type

/**
 * Class filter для возможность получения из коллекции объектов элементов конкретного
 * типа [TypeContractG5ProjectType]
 *
 */
internal object TypeContractClassFilter : (IG5Type) -> Boolean {

    override fun invoke(p1: IG5Type): Boolean {
        // This compares exact classes, so subclasses of TypeContractG5ProjectType are rejected,
        // unlike an is check.
        return p1.javaClass == TypeContractG5ProjectType::class.java
    }
}
