/*
 * Accepts a type only when its runtime class is exactly EntityContractObjectG5ProjectType;
 * instances of its subclasses are rejected.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.types.IG5Type

internal object EntityContractTabularSectionsFilter : (IG5Type) -> Boolean {
    override fun invoke(it: IG5Type): Boolean {
        return it.javaClass == EntityContractObjectG5ProjectType::class.java
    }
}
