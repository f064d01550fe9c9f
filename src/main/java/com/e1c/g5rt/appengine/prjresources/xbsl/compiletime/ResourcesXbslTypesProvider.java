/*
 * Registers the resource-related G5 types with the standard types provider, keyed by environment
 * kind; the compatibility mode argument does not change the result.
 */
package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.prjresources.ResourceG5Type;
import com.e1c.g5rt.appengine.core.prjresources.ResourceNotFoundExceptionG5Type;
import com.e1c.g5rt.appengine.core.prjresources.ResourcesPackageG5Type;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class ResourcesXbslTypesProvider
    implements IStdTypesProviderPart {

  @Inject
  ResourcesXbslTypesProvider() {}


  @Override
  public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
    // The resource type is added under the general IEnvironmentType key, while the not-found
    // exception type and the resources-package type are added only under the server environment
    // key, in line with the server-only package meta-object.
    return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
        .addTypes(IEnvironmentType.class, ResourceG5Type.INSTANCE)
        .addTypes(IServerEnvironmentType.class, ResourceNotFoundExceptionG5Type.INSTANCE)
        .addTypes(IServerEnvironmentType.class, ResourcesPackageG5Type.INSTANCE);
  }
}
