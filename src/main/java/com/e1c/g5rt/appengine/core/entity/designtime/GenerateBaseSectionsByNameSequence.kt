/*
 * Flattens one map entry, a type name with its list of sections, into a lazy sequence of
 * name-to-section pairs built by GenerateBaseSectionPair.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo

private object GenerateBaseSectionsByNameSequence : (
    (Map.Entry<TypeNameHolder, List<BaseContractTabularSectionInfo>>),
) -> Sequence<Pair<TypeNameHolder, BaseContractTabularSectionInfo>> {

    override fun invoke(
        entry: (Map.Entry<TypeNameHolder, List<BaseContractTabularSectionInfo>>)
    ): Sequence<Pair<TypeNameHolder, BaseContractTabularSectionInfo>> {
        val typeName = entry.key
        val tabs = entry.value
        // asSequence keeps the mapping lazy, so pairs are built only as the caller consumes them.
        // An entry T to [a, b] yields (T, a) then (T, b); an empty list yields an empty sequence.
        return tabs.asSequence().map(
            GenerateBaseSectionPair(
                typeName = typeName,
            )
        )
    }
}
