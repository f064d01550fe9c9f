/*
 * Dagger factory for the module's factory-provider binding: callers get the shared factory from
 * create(), and get() delegates to the static catalogCommonMdFactoryProvider(), which calls the
 * module method and rejects a null result.
 */
package com.e1c.g5rt.appengine.catalog.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogCommonMdModule_CatalogCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return catalogCommonMdFactoryProvider();
  }

  public static CatalogCommonMdModule_CatalogCommonMdFactoryProviderFactory create() {
    // Lazy holder idiom: INSTANCE is created when InstanceHolder is first used, and since the
    // factory holds no state one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider catalogCommonMdFactoryProvider() {
    return Preconditions.checkNotNullFromProvides(CatalogCommonMdModule.catalogCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final CatalogCommonMdModule_CatalogCommonMdFactoryProviderFactory INSTANCE = new CatalogCommonMdModule_CatalogCommonMdFactoryProviderFactory();
  }
}
