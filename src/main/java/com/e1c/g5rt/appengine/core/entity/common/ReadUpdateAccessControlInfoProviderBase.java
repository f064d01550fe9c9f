/*
 * Abstract base for access-control info providers whose entities have exactly two privileges, read
 * and update, in every compatibility mode. Each privilege maps to the set of view operations it
 * grants.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

/**
 * Базовый класс для сведений о привилегиях сущности.
 */
public abstract class ReadUpdateAccessControlInfoProviderBase implements IAccessControlInfoForTypeClassProvider {
	@Override
	public List<? extends IPrivilege> getPrivileges(G5CompatibilityMode comptMode) {
		return ImmutableList.of(
				EntityPrivilegeG5Enum.READ,
				EntityPrivilegeG5Enum.UPDATE
		);
	}

	@Override
	public Set<ViewOperation> getGrantedViewOperations(IPrivilege privilege) {
		// Identity comparison is used against the enum constants; READ grants reading only.
		if (privilege == EntityPrivilegeG5Enum.READ) {
			return ImmutableSet.of(ViewOperation.READ);
		} else if (privilege == EntityPrivilegeG5Enum.UPDATE) {
			// UPDATE grants all write operations: create, update and delete.
			return ImmutableSet.of(ViewOperation.CREATE, ViewOperation.UPDATE, ViewOperation.DELETE);
		} else {
			// Any privilege other than the two is rejected; a null privilege throws
			// NullPointerException from toString instead.
			throw new IllegalArgumentException(privilege.toString());
		}
	}
}
