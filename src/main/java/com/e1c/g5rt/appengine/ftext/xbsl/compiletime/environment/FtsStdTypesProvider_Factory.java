/*
 * Dagger Factory that creates FtsStdTypesProvider through its no-argument constructor, returning a
 * fresh object on every get call; keeping a single object per process is left to the component
 * that uses this factory.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment;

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
public final class FtsStdTypesProvider_Factory implements Factory<FtsStdTypesProvider> {
  @Override
  public FtsStdTypesProvider get() {
    return newInstance();
  }

  public static FtsStdTypesProvider_Factory create() {
    // Returns the one shared factory, which the nested holder class creates lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static FtsStdTypesProvider newInstance() {
    return new FtsStdTypesProvider();
  }

  private static final class InstanceHolder {
    private static final FtsStdTypesProvider_Factory INSTANCE = new FtsStdTypesProvider_Factory();
  }
}
