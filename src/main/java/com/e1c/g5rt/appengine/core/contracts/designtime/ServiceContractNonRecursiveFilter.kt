/*
 * Accepts a type only when its runtime class is exactly ServiceContractG5ProjectType; instances of
 * its subclasses are rejected.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType
import com.e1c.g5rt.types.IG5Type

internal object ServiceContractNonRecursiveFilter : (IG5Type) -> Boolean {
    override fun invoke(it: IG5Type): Boolean {
        return it.javaClass == ServiceContractG5ProjectType::class.java
    }
}
