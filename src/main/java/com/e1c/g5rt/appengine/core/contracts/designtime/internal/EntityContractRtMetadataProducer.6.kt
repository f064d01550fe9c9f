package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.designtime.EntityOperationParametersMetadataHelper
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer

/**
 * Both type arguments of the producer interface are EntityContractDescriptor. The nested
 * validation result is private, so its fields can change without affecting code outside this
 * class; as a data class it compares by all eight values, including the nested section map.
 */
@ProcessScope
class EntityContractRtMetadataProducer : IProjectElementNativeRtMetadataProducer<EntityContractDescriptor, EntityContractDescriptor> {

    // Results of validating a contract descriptor.
    private data class DescriptorValidationResult(

        val attributeModels: List<EntityAttributeProduceTimeModel>,

        val collectionAttributeModels: List<EntityCollectionAttributeProduceTimeModel>,

        val produceAdditionalAttrsForPermissionsInfo: ProduceAttributeForPermissionsComputeResult,

        val writeParamModels: List<EntityOperationParametersMetadataHelper.EntityOperationParameterModel>,

        val deleteParamModels: List<EntityOperationParametersMetadataHelper.EntityOperationParameterModel>,

        val allAttributeNames: List<String>,
        val userAttributes: Map<String, Boolean>,
        val userSections: Map<String, Map<String, Boolean>>
    )

}
