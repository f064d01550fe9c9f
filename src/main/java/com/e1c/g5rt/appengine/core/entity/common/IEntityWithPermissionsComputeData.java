/*
 * Entity that exposes data for computing permissions, or null when it has none.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nullable;

public interface IEntityWithPermissionsComputeData extends IEntity {

    @Nullable
    PermissionsComputeData getPermissionsComputeData();
}
