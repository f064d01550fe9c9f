/*
 * Makes the Authentication type available to client environments and returns the same content for
 * every compatibility mode.
 */
package com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.types.AuthenticationG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

public final class AuthManagerCtStdTypesProvider implements IStdTypesProviderPart {

  @Inject
  AuthManagerCtStdTypesProvider() {
  }

  @Override
  public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
    // A new container is built on each call, and the type is registered only under the client
    // environment interface.
    return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
      .addTypes(IClientEnvironmentType.class, AuthenticationG5Type.INSTANCE);
  }
}
