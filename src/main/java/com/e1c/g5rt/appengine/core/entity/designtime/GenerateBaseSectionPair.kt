/*
 * Pairs each tabular section info with one fixed type name: the name is the first element and the
 * section is the second.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo

/**
 * The same typeName goes into every invocation, so one instance serves all sections of a single
 * type.
 */
internal class GenerateBaseSectionPair(
    private val typeName: TypeNameHolder,
) : (
    (BaseContractTabularSectionInfo),
) -> Pair<TypeNameHolder, BaseContractTabularSectionInfo> {

    override fun invoke(
        it: (BaseContractTabularSectionInfo)
    ): Pair<TypeNameHolder, BaseContractTabularSectionInfo> {
        return typeName to it
    }
}
