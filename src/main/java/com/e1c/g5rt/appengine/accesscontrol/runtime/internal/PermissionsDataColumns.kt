/*
 * Turns a G5Structure into a one-entry column map. The key is the English name of the permissions
 * data column, and the value is what AccessDescriptorsStorage.getEntityPermissionsComputeData
 * derives from the structure.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants
import com.e1c.g5rt.types.struct.G5Structure

internal object PermissionsDataColumns : (G5Structure) -> Map<String, Any?> {
    override fun invoke(it: G5Structure): Map<String, Any?> {
        return mapOf(
            Pair(
                AccessControlCommonConstants.ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME.en(),
                AccessDescriptorsStorage.getEntityPermissionsComputeData(it)
            )
        )
    }
}
