/*
 * Request-scoped writer of access descriptors. One overload stores a flat collection for a target
 * type. The other stores descriptors keyed by PermissionsComputeData, with a flag for creating
 * standard access keys. Old permissions are deleted per entity type.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java.util.Collection;
import java.util.Map;

@RequestScope
public interface IAccessDescriptorsManager
{
  void storeAccessDescriptors(IG5ProjectType targetType,
                              Collection<? extends AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>> accessDescriptors);

  void storeAccessDescriptors(IG5ProjectType targetType,
                              Map<PermissionsComputeData, Collection<? extends AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>>> computePermissionsObjectAccessDescriptorsMap,
                              boolean createStdAccessKeys);

  void deleteOldAccessPermissions(IEntityType entityType);
}
