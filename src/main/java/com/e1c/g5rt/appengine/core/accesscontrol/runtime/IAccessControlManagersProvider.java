/*
 * Request-scoped lookup of access control managers: all of them as a list, or one by target type,
 * which may be null when none matches.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java.util.List;

@RequestScope
public interface IAccessControlManagersProvider
{
  List<IAccessControlManager> getManagers();

  @Nullable
  IAccessControlManager getManager(IG5ProjectType targetType);
}
