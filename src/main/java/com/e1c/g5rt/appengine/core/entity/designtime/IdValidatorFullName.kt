/*
 * Derives a section's text from its owner's full qualified name, in the language alias reported by
 * the generator's services.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo

private class IdValidatorFullName(
    private val generator: TabularSectionsProduceTimeModelGenerator,
) : (
    (BaseContractTabularSectionInfo),
) -> CharSequence {

    override fun invoke(
        it: (BaseContractTabularSectionInfo),
    ): CharSequence {
        // The language alias is looked up on each call and not stored.
        return it.owner.spec.qNames.getFullName(generator.services.langAlias())
    }
}
