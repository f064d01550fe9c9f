/*
 * Expands one map entry into a lazy sequence of pairs, each pairing the entry's key with one
 * section of its list.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo
import kotlin.collections.Map.Entry

internal object NonOverriddenBaseSectionsByNameMapper :
    (Entry<TypeNameHolder, List<BaseContractTabularSectionInfo>>) -> Sequence<Pair<TypeNameHolder,
        BaseContractTabularSectionInfo>> {
    /**
     * An empty list yields an empty sequence, and no filtering is applied.
     */
    override fun invoke(
        entry: Entry<TypeNameHolder,
            List<BaseContractTabularSectionInfo>>,
    ) = entry.value.asSequence().map { section -> entry.key to section }
}
