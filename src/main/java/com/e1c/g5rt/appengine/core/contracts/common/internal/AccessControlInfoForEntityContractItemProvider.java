/*
 * Supplies access-control data for the entity-contract object type class. It names that type class
 * as the target and reports no manager type class. It offers the items of the entity privilege
 * type whatever the compatibility mode. It maps each of the privileges CREATE, UPDATE, READ and
 * DELETE to the single view operation of the same name.
 */
package com.e1c.g5rt.appengine.core.contracts.common.internal;

import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum;
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Реализация {@link IAccessControlInfoForTypeClassProvider} для EntityContractItem.
 *
 */
@ProcessScope
public final class AccessControlInfoForEntityContractItemProvider implements IAccessControlInfoForTypeClassProvider {
    @Inject
    public AccessControlInfoForEntityContractItemProvider() { }

    @Override
    public TypeClass<?> getTargetTypeClass() {
        return EntityContractObjectG5ProjectType.TYPE_CLASS;
    }

    @Override
    public TypeClass<?> getManagerTypeClass() {
        // Returns null, so no manager type class is tied to this target.
        return null;
    }

    @Override
    public List<? extends IPrivilege> getPrivileges(G5CompatibilityMode comptMode) {
        // The compatibility mode is ignored, so every mode gets the same privilege list.
        return EntityPrivilegeG5Type.INSTANCE.getItems();
    }

    @Override
    public Set<ViewOperation> getGrantedViewOperations(IPrivilege privilege) {
        if (privilege == EntityPrivilegeG5Enum.CREATE) {
            return Collections.singleton(ViewOperation.CREATE);
        }
        if (privilege == EntityPrivilegeG5Enum.UPDATE) {
            return Collections.singleton(ViewOperation.UPDATE);
        }
        if (privilege == EntityPrivilegeG5Enum.READ) {
            return Collections.singleton(ViewOperation.READ);
        }
        if (privilege == EntityPrivilegeG5Enum.DELETE) {
            return Collections.singleton(ViewOperation.DELETE);
        }
        // Any privilege other than the four above fails, with its string form as the message. A
        // null privilege passes all four identity checks and then throws NullPointerException
        // here.
        throw new IllegalArgumentException(privilege.toString());
    }

}
