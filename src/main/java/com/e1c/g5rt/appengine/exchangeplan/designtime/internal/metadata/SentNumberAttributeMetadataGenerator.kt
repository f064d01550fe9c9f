/*
 * Turns a sent-number attribute model into runtime attribute metadata. getAttributeClass binds the
 * generator to SentNumberAttributeProduceTimeModel, and createAttributeMetadata fills the matching
 * builder from a model of that class.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.SentNumberAttributeMetadataBuilder
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.model.SentNumberAttributeProduceTimeModel

/**
 * Генератор метаданных для атрибута "Номер отправленного"
 */
object SentNumberAttributeMetadataGenerator : IEntityAttributeMetadataGeneratorPart<SentNumberAttributeProduceTimeModel> {
	/**
	 * Identifies the model class this generator handles, and it must agree with the type
	 * parameter.
	 */
	override fun getAttributeClass(): Class<SentNumberAttributeProduceTimeModel> =
		SentNumberAttributeProduceTimeModel::class.java

	/**
	 * Copies the read-only flag and the primary and secondary facets, each passed through
	 * MdCollectionsBuilder.copyList. It builds the same way as the received-number generator, but
	 * with the sent-number builder.
	 */
	override fun createAttributeMetadata(model: SentNumberAttributeProduceTimeModel): IAttributeMetadata {
		return SentNumberAttributeMetadataBuilder.create()
			.setReadonly(model.readOnly)
			.setPrimaryFacets(MdCollectionsBuilder.copyList(model.primaryFacets))
			.setSecondaryFacets(MdCollectionsBuilder.copyList(model.secondaryFacets))
			.build()
	}
}
