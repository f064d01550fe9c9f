/*
 * Access control hook for one target type. It names the project type it governs, maps a privilege
 * to a permissions-compute data type, and may supply default access descriptors, either globally
 * or for each PermissionsComputeData entry.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType;
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.List;

public interface IAccessControlManager
    extends IG5TypeHolder
{
  IG5ProjectType getTargetType();

  /**
   * Nullable, so callers must handle a null result.
   */
  @Nullable
  IPermissionsComputeDataType getComputePermissionsObjectTypeByPrivilege(IPrivilege privilege);

  @Nullable
  default IG5ReadableArray<AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>> getDefaultAccessDescriptors()
  {
    return null;
  }

  @Nullable
  default IG5ReadableMap<PermissionsComputeData, IG5ReadableCollection<AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>>> getDefaultAccessDescriptorsForEntities(
      List<PermissionsComputeData> permissionsComputeDataList)
  {
    return null;
  }
}
