/*
 * Dagger module that adds the geofence compile-time environment factory to the process-scoped set
 * of ICtEnvironmentPartFactory bindings.
 */
package com.e1c.g5rt.appengine.geofence.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.geofence.xbsl.compiletime.internal.GeofenceCtEnvironmentFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Регистрирует фабрику связи для геозон из XBSL в контейнере Dagger.
 */
@dagger.Module
public abstract class ProcessGeofenceXbslCtServices {

	@ProcessScope
	@Binds
	@IntoSet
	abstract ICtEnvironmentPartFactory ctEnvironmentFactory(GeofenceCtEnvironmentFactory factory);
}
