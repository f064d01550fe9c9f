/*
 * Factory for the types provider that holds no state, so one shared factory instance serves all
 * callers while each get call builds a new provider.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundTypesProvider_Factory implements Factory<BackgroundTypesProvider> {
  @Override
  public BackgroundTypesProvider get() {
    return newInstance();
  }

  /**
   * Returns the shared factory held by the nested holder class.
   */
  public static BackgroundTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new provider on every call, with no caching of its own.
   */
  public static BackgroundTypesProvider newInstance() {
    return new BackgroundTypesProvider();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, thread-safely, the first time create touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final BackgroundTypesProvider_Factory INSTANCE = new BackgroundTypesProvider_Factory();
  }
}
