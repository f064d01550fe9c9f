/*
 * Dagger factory for QueryLiteralModuleRtMetadataProducerPart: each get() pulls an ApplicationInfo
 * from the injected provider and builds a new part around it.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueryLiteralModuleRtMetadataProducerPart_Factory implements Factory<QueryLiteralModuleRtMetadataProducerPart> {
  private final Provider<ApplicationInfo> appInfoProvider;

  public QueryLiteralModuleRtMetadataProducerPart_Factory(Provider<ApplicationInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public QueryLiteralModuleRtMetadataProducerPart get() {
    // The provider is queried on every call, so each part receives whatever instance the provider
    // returns at that moment; no null check is made here.
    return newInstance(appInfoProvider.get());
  }

  public static QueryLiteralModuleRtMetadataProducerPart_Factory create(
      Provider<ApplicationInfo> appInfoProvider) {
    return new QueryLiteralModuleRtMetadataProducerPart_Factory(appInfoProvider);
  }

  // Lets a caller that already holds an ApplicationInfo build the part without a provider.
  public static QueryLiteralModuleRtMetadataProducerPart newInstance(ApplicationInfo appInfo) {
    return new QueryLiteralModuleRtMetadataProducerPart(appInfo);
  }
}
