/*
 * Supplies the index part of field metadata for number attributes by handing index creation to the
 * shared auto-numbering producer, while every other part comes from the
 * BaseFieldMetadataGeneratorPart defaults for the model class passed to its constructor.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.entity.designtime.AutoNumberingMetadataProducer
import com.e1c.g5rt.appengine.core.entity.designtime.model.AutoNumberedAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.NumberAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

/**
 * Generator of [FieldMetadata] for [NumberAttributeProduceTimeModel] attribute.
 */
internal object NumberFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<NumberAttributeProduceTimeModel>(NumberAttributeProduceTimeModel::class.java) {

    /**
     * Overrides only the base index hook, and passes allAttributes through so the numbering
     * producer can see the entity's other attributes.
     */
    override fun generateIndexes(allAttributes: List<EntityAttributeProduceTimeModel>,
                                 attribute: NumberAttributeProduceTimeModel): List<TableIndexData> {
        // The cast requires every number attribute that reaches here to also be an
        // AutoNumberedAttributeProduceTimeModel, otherwise a ClassCastException is thrown.
        return AutoNumberingMetadataProducer.produceNumberingIndices(
            attribute as AutoNumberedAttributeProduceTimeModel,
            allAttributes
        )
    }
}
