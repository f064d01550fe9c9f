/*
 * Produces runtime metadata for the ThisNode attribute model and is bound to that model class in
 * the same way as the sent and received number generators.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ThisNodeAttributeMetadataBuilder
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.model.ThisNodeAttributeProduceTimeModel

/**
 * Генератор метаданных для атрибута ЭтотУзел
 */
object ThisNodeAttributeMetadataGenerator : IEntityAttributeMetadataGeneratorPart<ThisNodeAttributeProduceTimeModel> {
	/**
	 * The return type is inferred as Class<ThisNodeAttributeProduceTimeModel>, which matches the
	 * generator's type parameter.
	 */
	override fun getAttributeClass() = ThisNodeAttributeProduceTimeModel::class.java

	/**
	 * Only the read-only flag is transferred. Unlike the number generators, this builder is given
	 * no facet lists.
	 */
	override fun createAttributeMetadata(model: ThisNodeAttributeProduceTimeModel): IAttributeMetadata = ThisNodeAttributeMetadataBuilder.create()
		.setReadonly(model.readOnly)
		.build()
}
