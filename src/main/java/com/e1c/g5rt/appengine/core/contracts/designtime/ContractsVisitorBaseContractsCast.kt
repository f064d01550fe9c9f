/*
 * Casts the argument to the stored type's runtime class; a mismatch throws ClassCastException,
 * while subclasses pass.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.types.IG5Type

internal class ContractsVisitorBaseContractsCast(private val type : IG5Type):(IG5Type) -> IG5Type {
    override fun invoke(it: IG5Type): IG5Type {
        return type::class.java.cast(it)
    }
}
