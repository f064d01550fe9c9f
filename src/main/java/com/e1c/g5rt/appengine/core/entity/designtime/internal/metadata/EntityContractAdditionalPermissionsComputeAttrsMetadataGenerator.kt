/*
 * Generator part for EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel that
 * overrides only getAttributeClass. The attribute metadata itself is built entirely by
 * BaseEntityAttributeMetadataGeneratorPart, and the returned class names the model type handled.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel

object EntityContractAdditionalPermissionsComputeAttrsMetadataGenerator : BaseEntityAttributeMetadataGeneratorPart<EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel>() {
    override fun getAttributeClass(): Class<EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel> {
        return EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel::class.java
    }
}
