/*
 * Dagger factory for CoreEntityStdTypesProvider under ProcessScope. get and newInstance each call
 * the no-argument constructor. create returns one shared factory held in a nested holder class.
 */
package com.e1c.g5rt.appengine.core.entity.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreEntityStdTypesProvider_Factory implements Factory<CoreEntityStdTypesProvider> {
  @Override
  public CoreEntityStdTypesProvider get() {
    return newInstance();
  }

  public static CoreEntityStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Builds a new provider on every call; any reuse comes from the ProcessScope binding, not from
  // this method.
  public static CoreEntityStdTypesProvider newInstance() {
    return new CoreEntityStdTypesProvider();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this field only when create first touches InstanceHolder, so the shared
     * factory is built lazily and thread-safely.
     */
    private static final CoreEntityStdTypesProvider_Factory INSTANCE = new CoreEntityStdTypesProvider_Factory();
  }
}
