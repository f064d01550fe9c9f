/*
 * Builds the expression for the default record key virtual field of an information register.
 * Unlike the main filter key, it includes every dimension and period attribute whatever their
 * useInMainFilter flags.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.DimensionProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterPeriodProduceTimeModel
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterRecordKeyProduceTimeModel
import com.e1c.g5rt.types.utils.NamespaceUtils

/**
 * The type for generate metadata to enterprise default key record virtual field
 */
internal object InformationRegisterRecordKeyFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<InformationRegisterRecordKeyProduceTimeModel>(
        InformationRegisterRecordKeyProduceTimeModel::class.java
    ) {

    override fun getExpression(allAttributes: List<EntityAttributeProduceTimeModel>, attribute: InformationRegisterRecordKeyProduceTimeModel): String {

        val typeName = attribute.type.qNames.en().fullName
        // Attributes keep their order from allAttributes, and attributes of any other kind are
        // dropped.
        val recordKeyAttributes = allAttributes.filter {
            ((it is DimensionProduceTimeModel) || (it is InformationRegisterPeriodProduceTimeModel))
        }

        // Each English name goes through NamespaceUtils.quoteName, and the results are joined with
        // ", ". With no dimension or period the result is an empty list such as "T()", not the
        // Undefined form used for the main filter key.
        return "$typeName(${recordKeyAttributes.joinToString { NamespaceUtils.quoteName(it.name.en(), false) }})"
    }
}
