/*
 * Registers the property-list type for server environments. getTypes ignores the compatibility
 * mode and returns a new container on each call. The type is keyed by the IServerEnvironmentType
 * interface rather than by a concrete environment class, so the container's lookup decides which
 * environments receive it.
 */
package com.e1c.g5rt.appengine.appliedobjects.common.desktop.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appliedobjects.propertylist.common.PropertyListG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

@ProcessScope
public final class PropertyListEnvironmentStdTypesProvider implements IStdTypesProviderPart {

  @Override
  public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
    return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
        .addTypes(IServerEnvironmentType.class, PropertyListG5Type.INSTANCE);
  }
}
