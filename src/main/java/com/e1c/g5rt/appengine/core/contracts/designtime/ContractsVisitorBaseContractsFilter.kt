/*
 * Accepts a type only when its runtime class equals the stored type's class exactly; subclasses
 * fail.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.types.IG5Type

internal class ContractsVisitorBaseContractsFilter(private val type: IG5Type) : (IG5Type) -> Boolean {
    override fun invoke(it: IG5Type): Boolean {
        return it.javaClass == type.javaClass
    }
}
