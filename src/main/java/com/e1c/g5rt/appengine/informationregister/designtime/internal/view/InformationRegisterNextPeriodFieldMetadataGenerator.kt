/*
 * Supplies the expression for an information register's next period virtual field. The expression
 * is the English name of the period end attribute constant, quoted by NamespaceUtils, so this
 * field is built from the period end attribute.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterNextPeriodProduceTimeModel
import com.e1c.g5rt.types.utils.NamespaceUtils

/**
 * The type for generate metadata to next period virtual field
 */
internal object InformationRegisterNextPeriodFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<InformationRegisterNextPeriodProduceTimeModel>(
        InformationRegisterNextPeriodProduceTimeModel::class.java
    ) {

    /**
     * Both parameters are unused. Every register gets the same expression, because it depends only
     * on the constant.
     */
    override fun getExpression(allAttributes: List<EntityAttributeProduceTimeModel>, attribute: InformationRegisterNextPeriodProduceTimeModel): String {
        // field based on PERIOD_END_ATTRIBUTE_NAME
        return NamespaceUtils.quoteName(EntityConstants.PERIOD_END_ATTRIBUTE_NAME.en(), false)
    }
}
