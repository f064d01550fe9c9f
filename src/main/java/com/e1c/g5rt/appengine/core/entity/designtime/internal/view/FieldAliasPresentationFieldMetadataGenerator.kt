/*
 * Field generator part for alias presentation attributes, whose field mirrors the attribute named
 * by baseAttribute, using that name as its expression and borrowing that attribute's string facet.
 * When baseAttribute is null, both methods fall back together: the expression becomes the quoted
 * literal <> and the facet becomes a fixed two-character facet sized for it.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.FieldAliasPresentationAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder
import com.e1c.g5rt.types.facets.LimitsControl

internal object FieldAliasPresentationFieldMetadataGenerator : BaseFieldMetadataGeneratorPart<FieldAliasPresentationAttributeProduceTimeModel>(FieldAliasPresentationAttributeProduceTimeModel::class.java) {

    override fun getExpression(allAttributes: List<EntityAttributeProduceTimeModel>, attribute: FieldAliasPresentationAttributeProduceTimeModel): String {
        // Without a base attribute the field shows the literal "<>"
        return if (attribute.baseAttribute == null) "\"<>\"" else attribute.baseAttribute
    }

    /**
     * Must agree with getExpression on the null case, or the placeholder literal would be checked
     * against the base attribute's facet.
     */
    override fun createStringFacet(allAttributes: List<EntityAttributeProduceTimeModel>, attribute: FieldAliasPresentationAttributeProduceTimeModel): IStringValueFacetRtMetadata? {
        if (attribute.baseAttribute == null) {
            return NONE_PRESENTATION_FACET
        } else {
            // first throws NoSuchElementException when no attribute name matches, so baseAttribute
            // must name an entry of allAttributes; with duplicates the earliest in the list wins.
            val baseAttr = allAttributes.first { it.name.hasValue(attribute.baseAttribute) }
            return baseAttr.stringFacet()
        }
    }

    /**
     * A maximum length of 2 fits the two-character literal <> exactly, and RAISE_ERROR makes a
     * longer value an error instead of letting it pass.
     */
    private val NONE_PRESENTATION_FACET = StringValueFacetRtMetadataBuilder
        .create()
        .setMaxLength(2)
        .setLengthControl(LimitsControl.RAISE_ERROR)
        .build()
}
