/*
 * Keeps entity attributes whose English name is a key of the validation result's userAttributes.
 * This is the same lookup AttributeMdMapper does, so filtered attributes never reach its not-found
 * error.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.core.contracts.designtime.internal.EntityContractRtMetadataProducer.DescriptorValidationResult
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel

private class UserAttributePresenceFilter(
	private val result: DescriptorValidationResult,
) : (EntityAttributeProduceTimeModel) -> Boolean {
	override fun invoke(it: EntityAttributeProduceTimeModel): Boolean =
		result.userAttributes.containsKey(it.name.en())
}
