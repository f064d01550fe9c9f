/*
 * Maps a tabular section info to its list of attributes, as a function object that can be passed
 * straight to collection operations such as flatMap.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractStorableAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo

private object CreateModelBaseAttributes : (
    (BaseContractTabularSectionInfo),
) -> List<BaseContractStorableAttributeInfo> {

    override fun invoke(
        it: (BaseContractTabularSectionInfo)
    ): List<BaseContractStorableAttributeInfo> {
        // The result is whatever the attributes property holds; nothing is filtered here.
        return it.attributes
    }
}
