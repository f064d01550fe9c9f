/*
 * Dagger Factory for MDMTypesProvider: get builds a new provider on every call, and process-scope
 * caching is left to the component that uses this factory.
 */
package com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class MDMTypesProvider_Factory implements Factory<MDMTypesProvider> {
  @Override
  public MDMTypesProvider get() {
    return newInstance();
  }

  public static MDMTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MDMTypesProvider newInstance() {
    return new MDMTypesProvider();
  }

  /**
   * Lazy holder: the stateless factory is created once, when create first runs.
   */
  private static final class InstanceHolder {
    private static final MDMTypesProvider_Factory INSTANCE = new MDMTypesProvider_Factory();
  }
}
