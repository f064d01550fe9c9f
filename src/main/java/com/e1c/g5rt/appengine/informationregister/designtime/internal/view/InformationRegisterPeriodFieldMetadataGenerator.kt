package com.e1c.g5rt.appengine.informationregister.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterPeriodProduceTimeModel

/**
 * The type for generate metadata to period virtual field
 */
internal object InformationRegisterPeriodFieldMetadataGenerator :
    BaseFieldMetadataGeneratorPart<InformationRegisterPeriodProduceTimeModel>(
        InformationRegisterPeriodProduceTimeModel::class.java
    )
