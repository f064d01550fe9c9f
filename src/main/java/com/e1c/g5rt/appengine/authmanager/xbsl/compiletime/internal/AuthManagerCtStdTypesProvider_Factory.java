/*
 * Creates AuthManagerCtStdTypesProvider objects, and get returns a new object on every call.
 */
package com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthManagerCtStdTypesProvider_Factory implements Factory<AuthManagerCtStdTypesProvider> {
  @Override
  public AuthManagerCtStdTypesProvider get() {
    return newInstance();
  }

  /**
   * create always returns the one shared factory.
   */
  public static AuthManagerCtStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthManagerCtStdTypesProvider newInstance() {
    return new AuthManagerCtStdTypesProvider();
  }

  /**
   * The holder class defers building that shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final AuthManagerCtStdTypesProvider_Factory INSTANCE = new AuthManagerCtStdTypesProvider_Factory();
  }
}
