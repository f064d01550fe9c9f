package com.e1c.g5rt.appengine.informationregister.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterPeriodEndProduceTimeModel

/**
 * The type for generate metadata to period end virtual field
 */
internal object InformationRegisterPeriodEndFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<InformationRegisterPeriodEndProduceTimeModel>(
        InformationRegisterPeriodEndProduceTimeModel::class.java
    )
