/*
 * Supplies compile-time meta objects for location-related types to the compiler environment.
 * getMetaObjectWithoutModuleMethods tests the requested type against four type classes in turn.
 * Three of them map to fixed singletons, while the provider type's meta object is chosen by the
 * environment's compatibility mode. Any other type yields null, marking it as not handled by this
 * part.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.location.common.GeographicCoordinatesG5Type;
import com.e1c.g5rt.appengine.location.common.GeolocationG5Type;
import com.e1c.g5rt.appengine.location.common.GeolocationProviderG5Type;
import com.e1c.g5rt.appengine.location.common.LocationDataG5Type;
import com.e1c.g5rt.appengine.location.xbsl.compiletime.GeographicCoordinatesCtMetaObject;
import com.e1c.g5rt.appengine.location.xbsl.compiletime.GeolocationCtMetaObject;
import com.e1c.g5rt.appengine.location.xbsl.compiletime.GeolocationProviderCtMetaObject;
import com.e1c.g5rt.appengine.location.xbsl.compiletime.LocationDataCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

@ProcessScope
public final class LocationCtEnvironment implements ICtEnvironmentPart {
	private final IEnvironmentType environmentType;

	/**
	 * Package-private, so instances come from code in this package such as
	 * LocationCtEnvironmentFactory.
	 */
	LocationCtEnvironment(IEnvironmentType environmentType) {
		this.environmentType = environmentType;
	}

	@Nullable
	@Override
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
		G5CompatibilityMode cmptMode = env.getCompatibilityMode();

		if (type instanceof GeolocationG5Type) {
			return GeolocationCtMetaObject.INSTANCE;
		}

		if (type instanceof LocationDataG5Type) {
			return LocationDataCtMetaObject.INSTANCE;
		}

		// Only this branch depends on cmptMode: GeolocationProviderCtMetaObject.get selects the
		// variant for the current compatibility mode.
		if (type instanceof GeolocationProviderG5Type) {
			return GeolocationProviderCtMetaObject.get(cmptMode);
		}

		if (type instanceof GeographicCoordinatesG5Type) {
			return GeographicCoordinatesCtMetaObject.INSTANCE;
		}
		// Types outside the four checked classes fall through to null, as the @Nullable return
		// allows.
		return null;
	}
}
