/*
 * Dagger-generated factory for the types provider. get and newInstance each call the
 * package-private constructor. create returns one shared factory kept in a holder class.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccessKeysClassStdTypesProvider_Factory
    implements Factory<AccessKeysClassStdTypesProvider> {
  @Override
  public AccessKeysClassStdTypesProvider get() {
    return newInstance();
  }

  public static AccessKeysClassStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessKeysClassStdTypesProvider newInstance() {
    return new AccessKeysClassStdTypesProvider();
  }

  /**
   * This holder class is loaded, and the factory created, only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final AccessKeysClassStdTypesProvider_Factory INSTANCE =
        new AccessKeysClassStdTypesProvider_Factory();
  }
}
