/*
 * Stateless field generator part for the system index attribute that overrides nothing and passes
 * only its model class to the base part.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.IndexSystemAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

internal object IndexSystemFieldMetadataGenerator : BaseFieldMetadataGeneratorPart<IndexSystemAttributeProduceTimeModel>(IndexSystemAttributeProduceTimeModel::class.java)
