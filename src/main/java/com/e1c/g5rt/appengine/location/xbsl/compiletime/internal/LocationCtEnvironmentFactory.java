/*
 * Process-scoped factory that builds the location compile-time environment part for an environment
 * type. It keeps no state of its own. Each createEnvironment call constructs a new
 * LocationCtEnvironment holding only the environment type, and the services argument is not used.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class LocationCtEnvironmentFactory implements ICtEnvironmentPartFactory {
	@Inject
	LocationCtEnvironmentFactory() {
	}

	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
		return new LocationCtEnvironment(environmentType);
	}
}
