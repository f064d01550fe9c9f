/*
 * Resolves compile-time metadata for the Authentication type in the web client environment. It
 * returns the shared AuthenticationCtMetaObject for that type spec and null for any other, and it
 * ignores envModule.
 */
package com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.AuthenticationCtMetaObject;
import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.types.AuthenticationG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

@ProcessScope
public final class ClientCtEnvironmentPart implements ICtEnvironmentPart {

  /**
   * The constructor is private, so this instance is the only one and is what the environment
   * factory returns.
   */
  public static final ClientCtEnvironmentPart INSTANCE = new ClientCtEnvironmentPart();

  private ClientCtEnvironmentPart() {
  }

  @Override
  public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec typeSpec, ICompileEnvironment envModule) {
    // Type specs are compared by reference against the single AuthenticationG5Type instance.
    if (typeSpec != AuthenticationG5Type.INSTANCE) {
      return null;
    }
    return AuthenticationCtMetaObject.INSTANCE;
  }
}
