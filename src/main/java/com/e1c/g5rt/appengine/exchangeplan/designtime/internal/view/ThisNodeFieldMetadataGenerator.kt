/*
 * Binds BaseFieldMetadataGeneratorPart to the this-node attribute model by its class and adds no
 * behaviour of its own.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.model.ThisNodeAttributeProduceTimeModel

/**
 * The class token must match the generic argument.
 */
internal object ThisNodeFieldMetadataGenerator : BaseFieldMetadataGeneratorPart<ThisNodeAttributeProduceTimeModel>(ThisNodeAttributeProduceTimeModel::class.java)
