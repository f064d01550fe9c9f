/*
 * Dagger factory for the module's info-provider binding: create() hands out one shared stateless
 * factory, and get() calls the static catalogCommonMdInfoProvider(), which forwards to
 * CatalogCommonMdModule.
 */
package com.e1c.g5rt.appengine.catalog.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogCommonMdModule_CatalogCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return catalogCommonMdInfoProvider();
  }

  public static CatalogCommonMdModule_CatalogCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider catalogCommonMdInfoProvider() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(CatalogCommonMdModule.catalogCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final CatalogCommonMdModule_CatalogCommonMdInfoProviderFactory INSTANCE = new CatalogCommonMdModule_CatalogCommonMdInfoProviderFactory();
  }
}
