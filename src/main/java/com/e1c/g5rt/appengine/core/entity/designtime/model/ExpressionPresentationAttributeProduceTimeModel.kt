/*
 * Models the standard presentation attribute of an entity whose value comes from an expression. It
 * has the fixed presentation name and UUID, a string type and a default value of an empty string,
 * and it is read-only, not required and not filled on copy. Only the override flag, the maximum
 * length and the expression vary.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.facets.LimitsControl

/**
 * Expression presentation attribute model.
 */
class ExpressionPresentationAttributeProduceTimeModel(
    entityType: IEntityType,
    isOverride: Boolean,
    maxLength: Int,
    val expression: String
) : EntityAttributeProduceTimeModel(
    entityType = entityType,
    name = EntityConstants.PRESENTATION_ATTRIBUTE_NAME,
    id = EntityConstants.PRESENTATION_ATTRIBUTE_UUID,
    typeSet = StringG5Type.typeSet(),
    primaryFacets = preparePrimaryFacets(maxLength),
    secondaryFacets = listOf(),
    defaultValue = ScalarValueRtMetadata.of(""),
    readOnly = true,
    isOverride = isOverride,
    isStandard = true,
    presentation = null,
    required = false,
    isFillOnCopy = false
), IPresentationAttributeProduceTimeModel {

    init {
        // Runs after the superclass constructor, so an empty expression fails with
        // IllegalArgumentException only after the base is built; a whitespace-only string passes.
        require(expression.isNotEmpty()) {
            "Empty expression not supported"
        }
    }

    companion object {
        /**
         * Lives in the companion because superclass constructor arguments cannot use instance
         * members. A maxLength of 0 or less gives no facet; 50 gives one string facet with max
         * length 50 and RAISE_ERROR length control.
         */
        private fun preparePrimaryFacets(maxLength: Int): List<IValueFacetRtMetadata> =
            if (maxLength <= 0) emptyList() else listOf(
                StringValueFacetRtMetadataBuilder.create()
                .setMaxLength(maxLength)
                .setLengthControl(LimitsControl.RAISE_ERROR)
                .build()
            )
    }
}
