/*
 * Turns one attribute model into field metadata through a fixed template. The final
 * createFieldMetadata gathers the name, type set, facets, default value and expression, and
 * subclasses change only the open hooks for the string facet, default value and expression. By
 * default the hooks take the string facet and default value from the attribute itself and give no
 * expression. Parts add no indexes unless they override generateIndexes.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.view

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.FieldMetadataUtil
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata

abstract class BaseFieldMetadataGeneratorPart<TAttributeModel : EntityAttributeProduceTimeModel>(
    override val attributeClass: Class<TAttributeModel>
) : IFieldMetadataGeneratorPart<TAttributeModel> {

    /**
     * listOfNotNull drops absent facets, so the list holds zero, one or two entries, with the
     * string facet first. For example, an attribute with only a number facet yields a list holding
     * just that number facet.
     */
    final override fun createFieldMetadata(
        allAttributes: List<EntityAttributeProduceTimeModel>,
        attribute: TAttributeModel,
        forTableView: Boolean
    ): FieldMetadata = FieldMetadataUtil.createFieldData(
        name = attribute.name,
        typeSet = attribute.typeSet,
        facets = listOfNotNull<IValueFacetRtMetadata>(
            createStringFacet(allAttributes, attribute),
            attribute.numberFacet()
        ),
        defaultValue = getDefaultValue(attribute),
        expression = getExpression(allAttributes, attribute),
        forTableView = forTableView
    )

    open fun createStringFacet(
        allAttributes: List<EntityAttributeProduceTimeModel>,
        attribute: TAttributeModel
    ): IStringValueFacetRtMetadata? = attribute.stringFacet()

    open fun getDefaultValue(
        attribute: TAttributeModel
    ): IValueRtMetadata? = attribute.defaultValue

    open fun getExpression(
        allAttributes: List<EntityAttributeProduceTimeModel>,
        attribute: TAttributeModel
    ): String? = null


    override fun generateIndexes(
        allAttributes: List<EntityAttributeProduceTimeModel>,
        attribute: TAttributeModel
    ): List<TableIndexData> = emptyList()
}
