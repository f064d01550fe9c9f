/*
 * Accepts a type only if its runtime class is exactly IG5Type; subclasses fail.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.types.IG5Type

internal object BaseTypesExactClassFilter: (IG5Type) -> Boolean {
    override fun invoke(it: IG5Type): Boolean {
        return it.javaClass == IG5Type::class.java
    }
}
