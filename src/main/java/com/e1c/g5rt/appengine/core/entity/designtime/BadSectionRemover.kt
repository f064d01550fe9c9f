/*
 * Exposes removal of a tabular section's metadata declaration as a function of the section name,
 * with the entity's type pack and the produce-time services fixed at construction.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices

/**
 * Удаляет объявление метаданных табличной части с указанным именем из пакета типов сущности
 */
internal class BadSectionRemover(
    private val entityType: IEntityType,
    private val services: IProduceTimeServices
) : (String) -> Unit {

    override fun invoke(badSectionName: String) {
        // Both boolean flags are passed as true for every section name.
        TabularSectionRtMetadataHelper.removeMetadataDeclaration(
            badSectionName,
            entityType.typePack,
            services,
            true,
            true
        )
    }
}
