/*
 * Supplies the four location type descriptors to the standard types registry, and Dagger builds it
 * through its injectable constructor. ProcessLocationCommonServices binds it into the set of type
 * provider parts, and each call to getTypes returns a fresh container listing every type under the
 * client environment.
 */
package com.e1c.g5rt.appengine.location.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.location.common.GeographicCoordinatesG5Type;
import com.e1c.g5rt.appengine.location.common.GeolocationG5Type;
import com.e1c.g5rt.appengine.location.common.GeolocationProviderG5Type;
import com.e1c.g5rt.appengine.location.common.LocationDataG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

public final class LocationStdTypesProvider implements IStdTypesProviderPart {

	/**
	 * Package-private and annotated Inject, so Dagger can build instances through the generated
	 * factory.
	 */
	@Inject
	LocationStdTypesProvider() {
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// The compatibility mode is ignored, so every mode gets the same four types, and all of
		// them are available only in the client environment; a new location type must be added
		// here to be registered.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IClientEnvironmentType.class, GeolocationG5Type.INSTANCE)
				.addTypes(IClientEnvironmentType.class, GeographicCoordinatesG5Type.INSTANCE)
				.addTypes(IClientEnvironmentType.class, LocationDataG5Type.INSTANCE)
				.addTypes(IClientEnvironmentType.class, GeolocationProviderG5Type.INSTANCE);
	}
}
