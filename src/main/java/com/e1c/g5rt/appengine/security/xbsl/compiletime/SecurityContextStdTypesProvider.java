/*
 * Registers the security type, the built-in identities type and the identity type as standard
 * types for server environments. These are the same three types that
 * SecurityContextEnvironmentPart resolves to compile-time meta objects.
 */
package com.e1c.g5rt.appengine.security.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.users.common.types.IdentityG5Type;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.identities.builtin.BuiltinIdentitiesG5Type;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.object.SecurityG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class SecurityContextStdTypesProvider implements IStdTypesProviderPart {

	/**
	 * Package-private constructor with no dependencies, so Dagger can build it without arguments.
	 */
	@Inject
	SecurityContextStdTypesProvider() {
	}

	/**
	 * The compatibility mode argument is not read, so every mode gets the same three types, all
	 * bound to IServerEnvironmentType.
	 */
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IServerEnvironmentType.class,
						SecurityG5Type.INSTANCE,
						BuiltinIdentitiesG5Type.INSTANCE,
						IdentityG5Type.INSTANCE);
	}
}
