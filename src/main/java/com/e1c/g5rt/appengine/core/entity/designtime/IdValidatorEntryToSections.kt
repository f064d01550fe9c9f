/*
 * Extracts the section list from a type-name map entry and discards the key, so that grouped
 * entries can be flattened into one list of sections.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo

private object IdValidatorEntryToSections : (
    (Map.Entry<TypeNameHolder, List<BaseContractTabularSectionInfo>>),
) -> List<BaseContractTabularSectionInfo> {

    override fun invoke(
        it: (Map.Entry<TypeNameHolder, List<BaseContractTabularSectionInfo>>),
    ): List<BaseContractTabularSectionInfo> {
        // Sections keep the order in which the entry's list stores them.
        return it.value
    }
}
