/*
 * Supplies the access-control types to the standard types registry by building one container that
 * files eight singleton type instances under two environment keys. The permission, action-object
 * privilege, key-object and key types go under IServerEnvironmentType, and the four privilege
 * kinds go under the general IEnvironmentType.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyObjectG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessPermissionG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessPrivilegeG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.BuiltinPrivilegeG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnActionObjectG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnElementG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.SystemPrivilegeG5Type;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class AccessControlCoreTypesProvider implements IStdTypesProviderPart {

	/**
	 * Package-private injectable constructor, so code outside this package gets instances through
	 * the generated factory rather than by calling new.
	 */
	@Inject
	AccessControlCoreTypesProvider() {
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// Each call builds a new container, but every entry in it is one of the shared static
		// INSTANCE objects, so the containers from separate calls hold the same type objects.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IServerEnvironmentType.class,
						AccessPermissionG5Type.INSTANCE,
						PrivilegeOnActionObjectG5Type.INSTANCE,
						AccessKeyObjectG5Type.INSTANCE,
						AccessKeyG5Type.INSTANCE)
				.addTypes(
						IEnvironmentType.class,
						AccessPrivilegeG5Type.INSTANCE,
						PrivilegeOnElementG5Type.INSTANCE,
						SystemPrivilegeG5Type.INSTANCE,
						BuiltinPrivilegeG5Type.INSTANCE)
		;
	}

}
