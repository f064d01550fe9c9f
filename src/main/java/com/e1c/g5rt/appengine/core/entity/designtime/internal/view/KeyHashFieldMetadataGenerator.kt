/*
 * Stateless field generator part for the key hash attribute that overrides nothing and passes only
 * its model class to the base part.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.KeyHashAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

internal object KeyHashFieldMetadataGenerator : BaseFieldMetadataGeneratorPart<KeyHashAttributeProduceTimeModel>(KeyHashAttributeProduceTimeModel::class.java)
