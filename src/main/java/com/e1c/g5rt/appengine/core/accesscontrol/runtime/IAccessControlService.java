/*
 * Request-scoped entry point for access checks in the current security context. The is*Granted
 * methods answer yes or no. The check* defaults call them and, on a false result, throw through
 * the matching throwAccessDenied* method for a type, a system privilege or an entity. Overloads
 * that take a user id open that user's context with userSecurityContext in try-with-resources, run
 * the same check and then close the context. The service also takes write and recompute
 * notifications, returns privilege sets and hands out ISecurityContext scopes.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessDeniedG5Exception;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.ISystemPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.SystemPrivilegeFakeG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

@RequestScope
public interface IAccessControlService
{
  /**
   * The check* defaults call these three after a failed check and add no throw of their own, so a
   * check denies access only if these throw.
   */
  void throwAccessDeniedExceptionForObject(IEntityType entityType, IPrivilege privilege);

  void throwAccessDeniedExceptionSystemPrivilege(ISystemPrivilege privilege);

  void throwAccessDeniedExceptionForType(IG5ProjectType type, IPrivilege privilege);

  default void throwAccessDeniedException(String details)
  {
    // The exception is registered before it is thrown, so it is recorded even if a caller catches
    // it.
    AccessDeniedG5Exception e = new AccessDeniedG5Exception(details);
    registerAccessDeniedException(e);
    throw e;
  }

  /**
   * Accepts any Exception; the default throwAccessDeniedException passes each denial here before
   * throwing it.
   */
  void registerAccessDeniedException(Exception exception);

  boolean isPrivilegeGranted(IG5ProjectType type, IPrivilege privilege);

  boolean isAdmin();

  LangAlias getLangAlias();

  boolean isSecurityChecksSkipped();

  default void checkIsAdmin()
      throws AccessDeniedG5Exception
  {
    // A non-admin gets an access denied exception with the admin-required message. It is raised
    // through throwAccessDeniedException, so it is also registered.
    if (!isAdmin())
    {
      throwAccessDeniedException(IMessageList.Messages.admin_privileges_required());
    }
  }

  boolean isPrivilegeGranted(G5EntityReference reference, IPrivilege priv);

  /**
   * Declares IllegalStateG5Exception. Every default overload and check built on this method passes
   * computePrivilegesIfNotComputed through unchanged.
   */
  boolean isPrivilegeGranted(PermissionsComputeData permissionsComputeData, IPrivilege privilege,
      boolean computePrivilegesIfNotComputed)
      throws IllegalStateG5Exception;

  boolean isPrivilegeGranted(G5EntityReference reference, @Nullable PermissionsComputeData permissionsComputeData,
      IPrivilege privilege);

  default boolean isSystemPrivilegeGranted(ISystemPrivilege privilege)
  {
    // System privileges are checked as privileges on the placeholder type
    // SystemPrivilegeFakeG5ProjectType.INSTANCE, so they take the same type-level path.
    return isPrivilegeGranted(SystemPrivilegeFakeG5ProjectType.INSTANCE, privilege);
  }

  default boolean isPrivilegeGranted(IG5ProjectType type, IPrivilege privilege, UUID userId)
  {
    // The user's context stays open only for this check and is closed on return or on exception;
    // the variable is not read, but it keeps the scope open.
    try (ISecurityContext securityContext = userSecurityContext(userId))
    {
      return isPrivilegeGranted(type, privilege);
    }
  }

  default boolean isSystemPrivilegeGranted(ISystemPrivilege privilege, UUID userId)
  {
    // Calls the one-argument overload inside the scope, not the user-id overload, which would open
    // a second context.
    try (ISecurityContext securityContext = userSecurityContext(userId))
    {
      return isSystemPrivilegeGranted(privilege);
    }
  }

  default boolean isPrivilegeGranted(G5EntityReference reference, IPrivilege priv, UUID userId)
  {
    try (ISecurityContext securityContext = userSecurityContext(userId))
    {
      return isPrivilegeGranted(reference, priv);
    }
  }

  default boolean isPrivilegeGranted(PermissionsComputeData permissionsComputeData, IPrivilege privilege, UUID userId,
                                     boolean computePrivilegesIfNotComputed)
      throws IllegalStateG5Exception
  {
    // Same scoping pattern: an IllegalStateG5Exception thrown inside still closes the context as
    // it propagates.
    try (ISecurityContext securityContext = userSecurityContext(userId))
    {
      return isPrivilegeGranted(permissionsComputeData, privilege, computePrivilegesIfNotComputed);
    }
  }

  default void checkPrivilegeGranted(IG5ProjectType type, IPrivilege privilege)
      throws AccessDeniedG5Exception
  {
    if (!isPrivilegeGranted(type, privilege))
    {
      throwAccessDeniedExceptionForType(type, privilege);
    }
  }

  default void checkSystemPrivilegeGranted(ISystemPrivilege privilege)
      throws AccessDeniedG5Exception
  {
    if (!isSystemPrivilegeGranted(privilege))
    {
      throwAccessDeniedExceptionSystemPrivilege(privilege);
    }
  }

  default void checkPrivilegeGranted(G5EntityReference reference, IPrivilege privilege)
      throws AccessDeniedG5Exception
  {
    if (!isPrivilegeGranted(reference, privilege))
    {
      // Entity-level denials report the entity type of the reference, not the reference itself.
      throwAccessDeniedExceptionForObject(reference.getEntityType(), privilege);
    }
  }

  default void checkPrivilegeGranted(PermissionsComputeData permissionsComputeData, IPrivilege privilege,
                                     boolean computePrivilegesIfNotComputed)
      throws AccessDeniedG5Exception, IllegalStateG5Exception
  {
    if (!isPrivilegeGranted(permissionsComputeData, privilege, computePrivilegesIfNotComputed))
    {
      // Here the entity type comes from the compute data instead.
      throwAccessDeniedExceptionForObject(permissionsComputeData.getEntityType(), privilege);
    }
  }

  default void checkPrivilegeGranted(G5EntityReference reference,
                                     @Nullable PermissionsComputeData permissionsComputeData, IPrivilege privilege)
      throws AccessDeniedG5Exception
  {
    if (!isPrivilegeGranted(reference, permissionsComputeData, privilege))
    {
      throwAccessDeniedExceptionForObject(reference.getEntityType(), privilege);
    }
  }

  default void checkPrivilegeGranted(IG5ProjectType type, IPrivilege privilege, UUID userId)
      throws AccessDeniedG5Exception
  {
    // The throw happens inside the user's context, so the context is closed while the exception
    // propagates.
    try (ISecurityContext securityContext = userSecurityContext(userId))
    {
      if (!isPrivilegeGranted(type, privilege))
      {
        throwAccessDeniedExceptionForType(type, privilege);
      }
    }
  }

  default void checkSystemPrivilegeGranted(ISystemPrivilege privilege, UUID userId)
      throws AccessDeniedG5Exception
  {
    try (ISecurityContext securityContext = userSecurityContext(userId))
    {
      if (!isSystemPrivilegeGranted(privilege))
      {
        throwAccessDeniedExceptionSystemPrivilege(privilege);
      }
    }
  }

  boolean hasPrivilege(IAccessKeysProvider.IAccessKeyHeader accessKeyHeader);

  default void checkPrivilegeGranted(G5EntityReference reference, IPrivilege priv, UUID userId)
      throws AccessDeniedG5Exception
  {
    try (ISecurityContext securityContext = userSecurityContext(userId))
    {
      if (!isPrivilegeGranted(reference, priv))
      {
        throwAccessDeniedExceptionForObject(reference.getEntityType(), priv);
      }
    }
  }

  default void checkPrivilegeGranted(PermissionsComputeData permissionsComputeData, IPrivilege privilege, UUID userId,
                                     boolean computePrivilegesIfNotComputed)
      throws AccessDeniedG5Exception, IllegalStateG5Exception
  {
    try (ISecurityContext securityContext = userSecurityContext(userId))
    {
      if (!isPrivilegeGranted(permissionsComputeData, privilege, computePrivilegesIfNotComputed))
      {
        throwAccessDeniedExceptionForObject(permissionsComputeData.getEntityType(), privilege);
      }
    }
  }

  /**
   * Declares IllegalStateG5Exception, like the other queries based on compute data.
   */
  List<AccessDescriptor<? extends IAccessKeysProvider.IAccessKeyHeader>> getAccessPermissionsForObjectFromComputeHandler(PermissionsComputeData permissionsComputeData)
      throws IllegalStateG5Exception;

  void onEntityWrite(IEntity entity, IPrivilege priv, boolean deferIncrementalComputation);

  void onRecomputeGlobal(IAccessControlManager accessControlManager);

  /**
   * The entity, reference and compute-data lists are nullable, unlike the filter map in
   * onRecomputeForObjectsWithFilter.
   */
  void onRecomputeForEntities(IAccessControlManager accessControlManager,
                              @Nullable List<? extends IEntity> entities);

  void onRecomputeForEntitiesByReferences(IAccessControlManager accessControlManager,
                                          @Nullable List<? extends G5EntityReference> entities);

  void onRecomputeByPermissionsComputeData(IAccessControlManager accessControlManager,
                                           @Nullable List<? extends PermissionsComputeData> permissionsComputeDataList);

  void onRecomputeForObjectsWithFilter(IAccessControlManager accessControlManager, Map<Term, Object> filter);

  /**
   * Only expression is nullable; sessionId and transientParams are required.
   */
  void checkEntitiesPrivilege(IEntityType objectTypeWrapper, ViewOperation viewOperation,
                              @Nullable IExpression expression, String sessionId, Map<String, Object> transientParams);

  /**
   * userId is nullable in all three getPrivileges overloads and in getSystemPrivileges.
   */
  Set<IPrivilege> getPrivileges(IG5ProjectType type, @Nullable UUID userId);

  Set<IPrivilege> getPrivileges(G5EntityReference reference, @Nullable UUID userId);

  Set<IPrivilege> getPrivileges(PermissionsComputeData permissionsComputeData, @Nullable UUID userId,
                                boolean computePrivilegesIfNotComputed)
      throws IllegalStateG5Exception;

  Set<ISystemPrivilege> getSystemPrivileges(@Nullable UUID userId)
      throws IllegalStateG5Exception;

  /**
   * Each of these returns an ISecurityContext scope for the caller to close, as the user-id
   * defaults above do with try-with-resources.
   */
  ISecurityContext skipSecurityChecks();

  ISecurityContext userSecurityContext(UUID userId);

  ISecurityContext initialSecurityContext();

  /**
   * The overloads take either a type with a collection of privileges or a collection of access
   * keys, each in append and set variants.
   */
  ISecurityContext appendSecurityContext(IG5ProjectType objectTypeWrapper,
                                         Collection<? extends IPrivilege> privileges);

  ISecurityContext setSecurityContext(IG5ProjectType objectTypeWrapper,
                                      Collection<? extends IPrivilege> privileges);

  ISecurityContext appendSecurityContext(Collection<? extends IAccessKey> accessKeys);

  ISecurityContext setSecurityContext(Collection<? extends IAccessKey> accessKeys);

  /**
   * Both validators signal through IllegalStateG5Exception.
   */
  void checkGetPrivilegesMethodContext()
      throws IllegalStateG5Exception;

  void checkGetPrivilegesComputationStrategy()
      throws IllegalStateG5Exception;

  String info();
}
