/*
 * Pairs each tabular section info with a type name fixed at construction, name first and section
 * second, with the same body as GenerateBaseSectionPair.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo

private class GenerateNonOverriddenBaseSectionPair(
    private val typeName: TypeNameHolder,
) : (
    (BaseContractTabularSectionInfo),
) -> Pair<TypeNameHolder, BaseContractTabularSectionInfo> {

    override fun invoke(
        it: (BaseContractTabularSectionInfo)
    ): Pair<TypeNameHolder, BaseContractTabularSectionInfo> {
        // The `to` infix builds a new Pair on every call, and nothing is cached between calls.
        return typeName to it
    }
}
