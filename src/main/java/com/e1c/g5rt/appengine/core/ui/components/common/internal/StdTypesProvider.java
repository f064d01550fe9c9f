/*
 * Registers the component type as the one standard type for the client environment; the class is
 * process-scoped and is built through an injectable no-argument constructor.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

import javax.inject.Inject;

@ProcessScope
public class StdTypesProvider implements IStdTypesProviderPart {

	@Inject
	StdTypesProvider() {
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// The compatibility mode argument is never read, so every mode gets the same single-entry
		// client list.
		Collection<G5TypeSpec> clientTypes = ImmutableList.of(ComponentG5Type.INSTANCE);

		// Only the client environment is given types; no other environment key is added here.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IClientEnvironmentType.class, clientTypes);

	}

}
