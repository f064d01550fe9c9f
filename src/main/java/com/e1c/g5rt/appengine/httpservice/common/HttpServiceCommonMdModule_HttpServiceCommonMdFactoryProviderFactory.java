/*
 * Dagger-generated factory for the builder-factory provider. Both get and the static method
 * delegate to HttpServiceCommonMdModule's provision method and reject a null result. create hands
 * out one shared factory instance.
 */
package com.e1c.g5rt.appengine.httpservice.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpServiceCommonMdModule_HttpServiceCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return httpServiceCommonMdFactoryProvider();
  }

  public static HttpServiceCommonMdModule_HttpServiceCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider httpServiceCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws if the provision method returns null, so get never yields
    // null.
    return Preconditions.checkNotNullFromProvides(HttpServiceCommonMdModule.httpServiceCommonMdFactoryProvider());
  }

  /**
   * Holder class: INSTANCE is created when create() first touches it, and class initialisation
   * makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final HttpServiceCommonMdModule_HttpServiceCommonMdFactoryProviderFactory INSTANCE = new HttpServiceCommonMdModule_HttpServiceCommonMdFactoryProviderFactory();
  }
}
