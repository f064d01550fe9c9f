/*
 * Process-scoped factory that Dagger builds and places in the environment-part factory set. Each
 * createEnvironment call returns a new GeofenceCtEnvironment bound to the given environment type.
 */
package com.e1c.g5rt.appengine.geofence.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * Фабрика связи для геозон из XBSL.
 */
@ProcessScope
public final class GeofenceCtEnvironmentFactory implements ICtEnvironmentPartFactory
{

	@Inject
	GeofenceCtEnvironmentFactory()
	{
	}

	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
	{
		return new GeofenceCtEnvironment(environmentType);
	}
}
