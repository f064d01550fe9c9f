/*
 * Stateless field generator part for the additional-permissions compute attributes model that
 * overrides nothing and passes only its model class to the base part.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal.view

import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.view.BaseFieldMetadataGeneratorPart

internal object EntityContractAdditionalPermissionsComputeAttrsFieldMetadataGenerator : BaseFieldMetadataGeneratorPart<EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel>(EntityContractAdditionalPermissionsComputeAttrsProduceTimeModel::class.java)
