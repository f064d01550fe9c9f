/*
 * Lets Dagger obtain the DefaultTreeSqlAstCacheProvider from the module's provider method. The
 * module takes no other dependencies here, so only the module instance is held. The scope metadata
 * records application scope, which is what lets one cache be shared.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.DefaultTreeSqlAstCacheProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationDataLayerServices_DefaultTreeSqlOverallAstCacheProviderFactory implements Factory<DefaultTreeSqlAstCacheProvider> {
  private final ApplicationDataLayerServices module;

  public ApplicationDataLayerServices_DefaultTreeSqlOverallAstCacheProviderFactory(
      ApplicationDataLayerServices module) {
    this.module = module;
  }

  @Override
  public DefaultTreeSqlAstCacheProvider get() {
    // Each call constructs a fresh cache provider. Sharing a single cache relies on the
    // component's scoping around this factory.
    return defaultTreeSqlOverallAstCacheProvider(module);
  }

  public static ApplicationDataLayerServices_DefaultTreeSqlOverallAstCacheProviderFactory create(
      ApplicationDataLayerServices module) {
    return new ApplicationDataLayerServices_DefaultTreeSqlOverallAstCacheProviderFactory(module);
  }

  // Static form callable without a factory instance. The non-null check throws if the module
  // method ever returns null.
  public static DefaultTreeSqlAstCacheProvider defaultTreeSqlOverallAstCacheProvider(
      ApplicationDataLayerServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.defaultTreeSqlOverallAstCacheProvider());
  }
}
