/*
 * Exposes a map of database field essences to field names as a lazy sequence of its entries, so it
 * can be used with flatMap.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com.e1c.g5.datalayer.mapping.IDbFieldEssence

internal object DbFieldEntries : Function1<Map<IDbFieldEssence, String>, Sequence<Map.Entry<IDbFieldEssence, String>>> {
    override fun invoke(map: Map<IDbFieldEssence, String>): Sequence<Map.Entry<IDbFieldEssence, String>> {
        return map.asSequence()
    }
}
