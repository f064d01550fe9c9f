/*
 * Request-scoped service that recomputes access keys per user: all keys for a nullable holder of
 * user references or objects, with a compute-if-missing flag, or the standard keys of one user.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.holders.UserReferenceOrObjectListHolder;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.users.common.UserRef;

@RequestScope
public interface IAccessKeysByUserRecomputeService
{
  void recomputeAllAccessKeysForUsers(@Nullable UserReferenceOrObjectListHolder userReferenceListHolder,
      boolean computePrivilegesIfNotComputed);

  void recomputeStdAccessKeysForUser(UserRef user);
}
