/*
 * Mixin for type packs whose default reports no permissions-compute data type by returning null.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nullable;

public interface IPermissionsComputeTypePack {

    @Nullable
    default G5EntityPermissionsComputeDataProjectType getPermissionsComputeDataType() {
        return null;
    }
}
