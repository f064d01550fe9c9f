/*
 * Builds the expression text for an information register's main filter key virtual field. It
 * overrides the base generator part for that model type. The expression is the key's English type
 * name applied to the attributes that are marked for the main filter.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.DimensionProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterMainFilterKeyProduceTimeModel
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterPeriodProduceTimeModel

/**
 * The type for generate metadata to main business key record virtual field
 */
internal object InformationRegisterMainFilterKeyFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<InformationRegisterMainFilterKeyProduceTimeModel>(
        InformationRegisterMainFilterKeyProduceTimeModel::class.java
    ) {

    override fun getExpression(allAttributes: List<EntityAttributeProduceTimeModel>, attribute: InformationRegisterMainFilterKeyProduceTimeModel): String {

        // Only dimensions and period attributes whose useInMainFilter flag is set are kept, in
        // their allAttributes order. Every other attribute kind is dropped.
        val keyFields = allAttributes.filter {
            when (it) {
                is DimensionProduceTimeModel -> it.useInMainFilter
                is InformationRegisterPeriodProduceTimeModel -> it.useInMainFilter
                else -> false
            }
        }
        val typeName = attribute.type.qNames.en().fullName
        // With no flagged attributes the argument is Undefined. Otherwise the English names are
        // joined with the default ", " separator, so type T with names A and B gives "T(A, B)".
        // These names are not passed through quoteName.
        return if (keyFields.isEmpty()) "$typeName(Undefined)" else "$typeName(${keyFields.joinToString {
            it.name.en()
        }})"
    }
}
