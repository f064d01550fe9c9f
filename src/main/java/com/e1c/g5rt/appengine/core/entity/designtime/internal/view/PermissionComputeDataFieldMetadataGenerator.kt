/*
 * Builds field metadata for permission compute data attributes, overriding only the expression
 * hook and taking every other part from the base class defaults.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.PermissionComputeDataAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

/**
 * Generator of [FieldMetadata] for [PermissionComputeDataAttributeProduceTimeModel] attribute.
 */
internal object PermissionComputeDataFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<PermissionComputeDataAttributeProduceTimeModel>(
        PermissionComputeDataAttributeProduceTimeModel::class.java
    ) {

    /**
     * allAttributes is ignored, so the expression depends only on this attribute.
     */
    override fun getExpression(allAttributes: List<EntityAttributeProduceTimeModel>,
                               attribute: PermissionComputeDataAttributeProduceTimeModel): String {
        // Returned as is, without checks or rewriting, so whatever the model holds becomes the
        // field's expression.
        return attribute.expression
    }
}
