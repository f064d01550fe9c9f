/*
 * Request-scoped service that recomputes access descriptors and stores them. It works across
 * everything, for system privileges, or for one manager narrowed to entities, references, compute
 * data or filter maps. The compute* methods return descriptor collections.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;
import java.util.Map;

@RequestScope
public interface IAccessDescriptorsRecomputeService
{
  void recomputeAll(boolean deferIncremental);

  void recomputeAllForEntities(boolean deferIncremental);

  void recomputeSystemPrivileges(boolean createStdAccessKeys);

  void recomputeAndStore(IAccessControlManager accessControlManager);

  /**
   * The entity and reference lists are nullable; the compute-data list below is not annotated.
   */
  void recomputeAndStoreForEntities(IAccessControlManager accessControlManager,
                                    @Nullable List<? extends IEntity> entities);

  void recomputeAndStoreForEntitiesByReferences(IAccessControlManager accessControlManager,
                                                @Nullable List<? extends G5EntityReference> entities);

  void recomputeAndStoreByPermissionsComputeData(IAccessControlManager accessControlManager,
                                                 List<PermissionsComputeData> permissionsComputeDataList);

  void recomputeAndStoreForObjectsWithFilter(IAccessControlManager accessControlManager, Map<Term, Object> filter);

  /**
   * The plural form takes a list of filter maps, each shaped like the single-filter argument.
   */
  void recomputeAndStoreForObjectsWithFilters(IAccessControlManager accessControlManager, List<Map<Term, Object>> filters);

  /**
   * May return null, so callers must check before iterating.
   */
  @Nullable
  Collection<? extends AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>> computeForEntityIfNeeded(IAccessControlManager accessControlManager,
                                                                                                                  IEntity entity);

  /**
   * Not annotated nullable, unlike the two compute methods on either side.
   */
  Collection<? extends AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>> computePermissionsByPermissionsComputeDataOnlyWithHandler(
      IAccessControlManager accessControlManager, PermissionsComputeData permissionsComputeData);

  /**
   * Nullable map from each compute-data entry to its descriptors.
   */
  @Nullable
  Map<PermissionsComputeData, Collection<AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>>> computeForAllPermissionsComputeDatas(
      IAccessControlManager accessControlManager, List<PermissionsComputeData> permissionsComputeDataList);
}
