/*
 * Turns a received-number attribute model into runtime attribute metadata. getAttributeClass ties
 * this generator to ReceivedNumberAttributeProduceTimeModel, and createAttributeMetadata builds
 * the metadata from a model of that class.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ReceivedNumberAttributeMetadataBuilder
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.model.ReceivedNumberAttributeProduceTimeModel

/**
 * Генератор метаданных для атрибута "Номер принятого"
 */
object ReceivedNumberAttributeMetadataGenerator : IEntityAttributeMetadataGeneratorPart<ReceivedNumberAttributeProduceTimeModel> {
	/**
	 * The class returned here must agree with the type parameter, so that any model passed to
	 * createAttributeMetadata has this type.
	 */
	override fun getAttributeClass(): Class<ReceivedNumberAttributeProduceTimeModel> =
		ReceivedNumberAttributeProduceTimeModel::class.java

	/**
	 * Copies the read-only flag and both facet lists into a new builder, passing each list through
	 * MdCollectionsBuilder.copyList. No other model fields are used.
	 */
	override fun createAttributeMetadata(model: ReceivedNumberAttributeProduceTimeModel): IAttributeMetadata {
		return ReceivedNumberAttributeMetadataBuilder.create()
			.setReadonly(model.readOnly)
			.setPrimaryFacets(MdCollectionsBuilder.copyList(model.primaryFacets))
			.setSecondaryFacets(MdCollectionsBuilder.copyList(model.secondaryFacets))
			.build()
	}
}
