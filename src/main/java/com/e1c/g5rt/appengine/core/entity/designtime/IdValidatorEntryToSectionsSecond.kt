/*
 * Takes a map entry from a type name to its sections and returns only the list of sections; the
 * key is ignored.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo

private object IdValidatorEntryToSectionsSecond : (
    (Map.Entry<TypeNameHolder, List<BaseContractTabularSectionInfo>>),
) -> List<BaseContractTabularSectionInfo> {

    override fun invoke(
        it: (Map.Entry<TypeNameHolder, List<BaseContractTabularSectionInfo>>),
    ): List<BaseContractTabularSectionInfo> {
        // The body is the same as IdValidatorEntryToSections, so both give identical results for
        // the same entry.
        return it.value
    }
}
