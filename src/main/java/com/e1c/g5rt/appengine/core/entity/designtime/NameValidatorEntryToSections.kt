/*
 * Returns the section list of a type-name map entry and drops the key; used as a function value,
 * it flattens grouped sections.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo

private object NameValidatorEntryToSections : (
    (Map.Entry<TypeNameHolder, List<BaseContractTabularSectionInfo>>),
) -> List<BaseContractTabularSectionInfo> {

    override fun invoke(
        it: (Map.Entry<TypeNameHolder, List<BaseContractTabularSectionInfo>>),
    ): List<BaseContractTabularSectionInfo> {
        // An empty list passes through as an empty result.
        return it.value
    }
}
