/*
 * Function object that passes an attribute name, its produce-time models and the services to
 * validatePermissionsComputeAttribute on the producer held at construction. It returns that
 * method's Boolean unchanged.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices

internal class NonObjectEntityRtMetadataProducerValidateComputePermissionsByFieldsAndProduceLayoutAttributeModelsForPermissionsCompute1(
  private val receiver: NonObjectEntityRtMetadataProducer<*>
) : (AttributeName, List<EntityAttributeProduceTimeModel>, IProduceTimeServices) -> Boolean {
  /**
   * It does no checking itself; every argument goes straight through.
   */
  override operator fun invoke(
    attributeName: AttributeName,
    models: List<EntityAttributeProduceTimeModel>,
    services: IProduceTimeServices
  ): Boolean = receiver.validatePermissionsComputeAttribute(attributeName, models, services)
}
