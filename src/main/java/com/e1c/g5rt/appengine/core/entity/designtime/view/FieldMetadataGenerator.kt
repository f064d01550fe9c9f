/*
 * Routes each attribute model to the generator part registered for its exact class, then hands
 * field metadata and index generation to that part; the class-to-part map is built once at
 * construction.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.view

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import javax.inject.Inject

@ProcessScope
class FieldMetadataGenerator @Inject constructor(
    generators: Set<@JvmSuppressWildcards IFieldMetadataGeneratorPart<*>>
) {

    private val generatorByClass = generators.associateBy { it.attributeClass }

    init {
        // Each attribute class must be served by exactly one generator part
        require(generators.size == generatorByClass.size) {
            val duplicates = generators.groupBy { it.attributeClass }
                .filter { (_, value) -> value.size > 1 }
                .keys
            "Duplicates encountered for $duplicates"
        }
    }

    fun <T : EntityAttributeProduceTimeModel> generate(
        allAttributes: List<EntityAttributeProduceTimeModel>,
        attribute: T,
        forTableView: Boolean
    ): FieldMetadata{
        return generatorForClass(attribute).createFieldMetadata(allAttributes, attribute, forTableView)
    }

    fun <T : EntityAttributeProduceTimeModel> generateIndexes(
        attributes: List<EntityAttributeProduceTimeModel>,
        targetAttribute: T
    ): Sequence<TableIndexData> {
        return generatorForClass(targetAttribute).generateIndexes(attributes, targetAttribute).asSequence()
    }

    private fun<T : EntityAttributeProduceTimeModel> generatorForClass(attribute: T): IFieldMetadataGeneratorPart<T> {
        // An instance of a subclass finds no part unless its own class is registered, and a miss
        // throws IllegalStateException.
        return generatorByClass[attribute::class.java] as? IFieldMetadataGeneratorPart<T>
            ?: error("Generator not found for ${attribute::class.java}")
    }
}
