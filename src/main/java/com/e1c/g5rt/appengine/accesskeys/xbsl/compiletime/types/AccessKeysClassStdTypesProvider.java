/*
 * Supplies the standard types for access keys: a container that holds AccessKeysG5Type for the
 * desktop server environment. It is created by dependency injection, with one provider per process
 * scope.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class AccessKeysClassStdTypesProvider implements IStdTypesProviderPart
{
	@Inject
	AccessKeysClassStdTypesProvider()
	{
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		// The compatibility mode is not consulted, so every mode gets the same type.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(DesktopServerEnvironmentType.class, AccessKeysG5Type.INSTANCE);
	}
}
