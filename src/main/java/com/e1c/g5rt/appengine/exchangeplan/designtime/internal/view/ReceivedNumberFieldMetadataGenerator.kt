/*
 * Binds BaseFieldMetadataGeneratorPart to the received-number attribute model by its class and
 * adds no behaviour of its own.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.model.ReceivedNumberAttributeProduceTimeModel

/**
 * The class token passed here must match the generic argument.
 */
internal object ReceivedNumberFieldMetadataGenerator : BaseFieldMetadataGeneratorPart<ReceivedNumberAttributeProduceTimeModel>(ReceivedNumberAttributeProduceTimeModel::class.java)
