/*
 * A request-scoped factory that builds permissions compute data for a given project type from a
 * list of untyped values.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType;
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java.util.List;

@RequestScope
public interface IPermissionsComputeDataFactory
{
    public PermissionsComputeData create(
        G5EntityPermissionsComputeDataProjectType type, List<Object> values
    );
}
