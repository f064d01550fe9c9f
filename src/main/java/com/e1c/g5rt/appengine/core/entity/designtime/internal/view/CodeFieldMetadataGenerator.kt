/*
 * Field generator part for the code attribute that keeps the base behaviour but replaces index
 * generation with indices built by the auto-numbering metadata producer.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.entity.designtime.AutoNumberingMetadataProducer
import com.e1c.g5rt.appengine.core.entity.designtime.model.CodeAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

internal object CodeFieldMetadataGenerator : BaseFieldMetadataGeneratorPart<CodeAttributeProduceTimeModel>(CodeAttributeProduceTimeModel::class.java) {

    /**
     * Passes the whole attribute list to the producer along with this attribute, in the reverse
     * order of this method's own parameters.
     */
    override fun generateIndexes(allAttributes: List<EntityAttributeProduceTimeModel>, attribute: CodeAttributeProduceTimeModel): List<TableIndexData> =
        AutoNumberingMetadataProducer.produceNumberingIndices(attribute, allAttributes)
}
