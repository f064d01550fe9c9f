/*
 * Request-scoped recomputation piece bound to one type class, reported by getTargetTypeClass, that
 * recomputes and stores for a given manager.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IAccessDescriptorsRecomputeServicePart
{
  TypeClass<?> getTargetTypeClass();

  void recomputeAndStore(IAccessControlManager accessControlManager);
}
