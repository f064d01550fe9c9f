/*
 * Registers the four geofence standard types by environment kind. The manager type, the geofence
 * type and the exception type are added under IClientEnvironmentType, while the transition-kind
 * enumeration is added under IEnvironmentType instead. The same set of types is returned whatever
 * compatibility mode is passed, since cmptMode is not read.
 */
package com.e1c.g5rt.appengine.geofence.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.geofence.common.GeofenceExceptionG5Type;
import com.e1c.g5rt.appengine.geofence.common.GeofenceG5Type;
import com.e1c.g5rt.appengine.geofence.common.GeofenceTransitionKindG5Type;
import com.e1c.g5rt.appengine.geofence.common.GeofencesG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Предоставляет стандартные типы для работы с геозонами.
 *
 */
public final class GeofenceStdTypesProvider implements IStdTypesProviderPart {

  /**
   * Package-private and empty; Dagger builds the provider through this constructor via the
   * matching factory class.
   */
  @Inject
  GeofenceStdTypesProvider() {}

  @Override
  public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
    return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
        .addTypes(IClientEnvironmentType.class, GeofencesG5Type.INSTANCE)
        .addTypes(IClientEnvironmentType.class, GeofenceG5Type.INSTANCE)
        .addTypes(IEnvironmentType.class, GeofenceTransitionKindG5Type.INSTANCE)
        .addTypes(IClientEnvironmentType.class, GeofenceExceptionG5Type.INSTANCE);
  }
}
