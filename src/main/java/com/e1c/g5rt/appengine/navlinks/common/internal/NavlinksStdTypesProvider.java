/*
 * Adds the navigation link type to the standard types. Dagger builds the provider through its
 * injected constructor, once per process scope. Each call to getTypes returns a new container that
 * lists the shared NavigationLinkG5Type instance under the environment type key.
 */
package com.e1c.g5rt.appengine.navlinks.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.navlinks.common.NavigationLinkG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Провайдер расширения стандартных типов - Std::NavigationLink
 *
 */
@ProcessScope
public final class NavlinksStdTypesProvider implements IStdTypesProviderPart {
	
	@Inject
	NavlinksStdTypesProvider() {
	}
	
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// The compatibility mode is not read, so every mode gets the same single type.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
			.addTypes(IEnvironmentType.class, NavigationLinkG5Type.INSTANCE);
	}
	
}
