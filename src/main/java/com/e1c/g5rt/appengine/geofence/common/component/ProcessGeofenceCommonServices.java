/*
 * Dagger module that adds GeofenceStdTypesProvider, one per process scope, into the set of
 * IStdTypesProviderPart bindings. This lets the geofence standard types join the other parts in
 * that set.
 */
package com.e1c.g5rt.appengine.geofence.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.geofence.common.internal.GeofenceStdTypesProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/** Предоставление сервисов, специфичных для обработки геозон. */
@Module
public interface ProcessGeofenceCommonServices {

  @Binds
  @IntoSet
  @ProcessScope
  IStdTypesProviderPart geofenceTypesProviderPart(GeofenceStdTypesProvider provider);
}
