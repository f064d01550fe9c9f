/*
 * Lists the essences so that each one sits at the index equal to its intValue.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.IDbFieldEssenceValueHelper

object G5DbFieldEssenceValueHelper : IDbFieldEssenceValueHelper<G5DbFieldEssence> {

    override val values: Array<G5DbFieldEssence> = G5DbFieldEssence.values().sortedBy(G5DbFieldEssence::intValue).toTypedArray()

    init {
        // This holds only if intValues run 0, 1, 2 with no gaps or duplicates; otherwise
        // initialization fails with IllegalStateException.
        check(values.withIndex().all { (index, essence) -> index == essence.intValue })
    }

    override val essenceClass: Class<G5DbFieldEssence> = G5DbFieldEssence::class.java
}
