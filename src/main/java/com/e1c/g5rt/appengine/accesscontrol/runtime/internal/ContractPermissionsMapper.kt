/*
 * Fixes a storage, an entity type and a contract type per instance, so that each
 * PermissionsComputeData passed in is mapped to a G5Structure by
 * AccessDescriptorsStorage.getPermissionsComputeDataForContract. Only the input data changes
 * between calls.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.entity.common.IEntityContractType
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData
import com.e1c.g5rt.types.struct.G5Structure

internal class ContractPermissionsMapper(
    private val storage: AccessDescriptorsStorage,
    private val type: IEntityType,
    private val contractType: IEntityContractType
) : (PermissionsComputeData) -> G5Structure {
    override fun invoke(it: PermissionsComputeData): G5Structure {
        return storage.getPermissionsComputeDataForContract(it, type, contractType)
    }
}
