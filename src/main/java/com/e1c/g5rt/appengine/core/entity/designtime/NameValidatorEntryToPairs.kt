/*
 * Turns one entry that maps a type name to its sections into section-first pairs, repeating the
 * entry key for every section in the list.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo

private object NameValidatorEntryToPairs : (
    (Map.Entry<TypeNameHolder, List<BaseContractTabularSectionInfo>>),
) -> List<Pair<BaseContractTabularSectionInfo, TypeNameHolder>> {

    override fun invoke(
        entry: (Map.Entry<TypeNameHolder, List<BaseContractTabularSectionInfo>>),
    ): List<Pair<BaseContractTabularSectionInfo, TypeNameHolder>> {
        val holder = entry.key
        val sections = entry.value
        // For T to [a, b, c] the result is [(a, T), (b, T), (c, T)]; it keeps the order of the
        // sections and has the same size as the list.
        return sections.map { it to holder }
    }
}
