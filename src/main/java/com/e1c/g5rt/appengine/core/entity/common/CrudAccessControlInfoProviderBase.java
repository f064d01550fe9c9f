/*
 * Base for access-control providers that map entity privileges to view operations. getPrivileges
 * ignores the compatibility mode and returns the items of EntityPrivilegeG5Type.INSTANCE.
 * getGrantedViewOperations turns each CRUD privilege into its matching view operation.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class CrudAccessControlInfoProviderBase implements IAccessControlInfoForTypeClassProvider {

  @Override
  public List<? extends IPrivilege> getPrivileges(G5CompatibilityMode comptMode) {
    return EntityPrivilegeG5Type.INSTANCE.getItems();
  }

  @Override
  public Set<ViewOperation> getGrantedViewOperations(IPrivilege privilege) {
    // Matching is by reference, so UPDATE yields the one-element set {UPDATE}. Any other privilege
    // reaches the IllegalArgumentException, and a null privilege fails at toString().
    if (privilege == EntityPrivilegeG5Enum.CREATE) {
      return Collections.singleton(ViewOperation.CREATE);
    } else if (privilege == EntityPrivilegeG5Enum.UPDATE) {
      return Collections.singleton(ViewOperation.UPDATE);
    } else if (privilege == EntityPrivilegeG5Enum.READ) {
      return Collections.singleton(ViewOperation.READ);
    } else if (privilege == EntityPrivilegeG5Enum.DELETE) {
      return Collections.singleton(ViewOperation.DELETE);
    }
    throw new IllegalArgumentException(privilege.toString());
  }

}
