/*
 * Converts one produce-time entity attribute into contract attribute metadata. A builder copies
 * the attribute's id, name, type set, read-only flag, primary facets and default value. The facet
 * set and deletion action come from the validation result and the converter passed in at
 * construction.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelAttributeMd
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelAttributeMdBuilder
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.EntityContractRtMetadataProducer.DeletionActionConverter
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.EntityContractRtMetadataProducer.DescriptorValidationResult
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder

private class AttributeMdMapper(
	private val result: DescriptorValidationResult,
	private val actionConverter: DeletionActionConverter,
) : (EntityAttributeProduceTimeModel) -> EntityContractProduceTimeModelAttributeMd {
	override fun invoke(it: EntityAttributeProduceTimeModel): EntityContractProduceTimeModelAttributeMd =
		EntityContractProduceTimeModelAttributeMdBuilder
			.create()
			.setId(it.id)
			.setName(it.name)
			.setTypeSet(it.typeSet)
			.setReadonly(it.readOnly)
			.setFacetSet(
				result.userAttributes[it.name.en()]
					?: error("Attribute ${it.name.en()} not found in userAttributes"),
			)
			.setPrimaryFacets(MdCollectionsBuilder.wrapList(it.primaryFacets))
			.setDefaultValue(it.defaultValue)
			.setDeletionAction(actionConverter.convert(it.name.en()))
			.build()
}
