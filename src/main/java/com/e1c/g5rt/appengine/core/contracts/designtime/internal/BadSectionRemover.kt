/*
 * Wraps the removal of one tabular section's metadata declaration as a (String) -> Unit function,
 * so a caller can pass it wherever an action per section name is expected.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.designtime.TabularSectionRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices

/**
 * Удаляет объявление метаданных некорректной табл. части.
 *
 */
internal class BadSectionRemover(
    private val itemType: EntityContractObjectG5ProjectType,
    private val services: IProduceTimeServices,
) : (String) -> Unit {

    override operator fun invoke(badSectionName: String) {
        // The type pack must be an IEntityTypePackBase. Otherwise the cast throws
        // ClassCastException before anything is removed.
        TabularSectionRtMetadataHelper.removeMetadataDeclaration(
            badSectionName,
            itemType.typePack as IEntityTypePackBase,
            services,
            true,
            false,
        )
    }
}
