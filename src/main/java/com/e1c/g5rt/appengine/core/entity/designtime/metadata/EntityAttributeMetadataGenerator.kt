/*
 * Turns any entity attribute model into attribute metadata by handing it to the generator part
 * that is registered for the model's exact runtime class. The injected parts are indexed once, by
 * getAttributeClass, and the constructor rejects the set if two parts claim the same class. A
 * model whose own class has no part fails with "Generator not found", even if a part exists for
 * its superclass.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.metadata

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import javax.inject.Inject

/**
 * Генератор метаданных реквизитов (полей) сущности.
 *
 * Позволяет обрабатывать различные модели полей единым образом.
 */
@ProcessScope
class EntityAttributeMetadataGenerator @Inject constructor(
    generators: Set<@JvmSuppressWildcards IEntityAttributeMetadataGeneratorPart<*>>
) {

    /**
     * associateBy keeps only the last part for each key, so duplicate classes would silently
     * shrink this map.
     */
    private val generatorByClass = generators.associateBy { it.getAttributeClass() }

    init {
        // A size mismatch means some class was claimed twice; the message lists those classes.
        require(generators.size == generatorByClass.size) {
            val duplicates = generators.groupBy { it.getAttributeClass() }
                .filter { it.value.size > 1 }
                .keys
            "Duplicates encountered for $duplicates"
        }
    }

    /**
     * Генерация метаданных реквизитов на основе модели.
     *
     * @param attribute модель реквизита.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : EntityAttributeProduceTimeModel> generate(attribute: T): IAttributeMetadata = checkNotNull(
        generatorByClass[attribute::class.java] as IEntityAttributeMetadataGeneratorPart<T>?
    ) {
        "Generator not found for ${attribute::class.java}"
    }.createAttributeMetadata(attribute)
}
