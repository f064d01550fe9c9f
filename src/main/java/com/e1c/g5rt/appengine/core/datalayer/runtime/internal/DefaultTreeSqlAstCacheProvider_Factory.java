/*
 * Dagger factory for the cache provider. The factory has no state, so create always returns one
 * shared instance. Each get or newInstance call constructs a new provider, and application scoping
 * is left to the component as recorded in ScopeMetadata.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class DefaultTreeSqlAstCacheProvider_Factory implements Factory<DefaultTreeSqlAstCacheProvider> {
  @Override
  public DefaultTreeSqlAstCacheProvider get() {
    return newInstance();
  }

  public static DefaultTreeSqlAstCacheProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultTreeSqlAstCacheProvider newInstance() {
    return new DefaultTreeSqlAstCacheProvider();
  }

  /**
   * Holder class, so INSTANCE is created on the first create call.
   */
  private static final class InstanceHolder {
    private static final DefaultTreeSqlAstCacheProvider_Factory INSTANCE = new DefaultTreeSqlAstCacheProvider_Factory();
  }
}
