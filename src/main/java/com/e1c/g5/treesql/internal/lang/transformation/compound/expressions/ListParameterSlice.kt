/*
 * Maps one domain parameter onto a list of target slot essences. Its derivative flag is always
 * false.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.misc.ParameterName

data class ListParameterSlice(override val domainName: ParameterName, val targets: List<SlotEssence>): ParameterSlice() {
    override val derivative: Boolean
        get() = false
}
