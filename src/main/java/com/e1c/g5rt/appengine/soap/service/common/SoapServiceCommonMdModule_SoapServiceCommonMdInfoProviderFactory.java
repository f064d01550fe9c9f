/*
 * Dagger factory for the metadata info provider in SoapServiceCommonMdModule, built the same way
 * as the builder factory provider's factory. get and the static method call the module's static
 * provides method, which creates a new provider on each call, and a null result throws. create
 * hands out a single shared factory kept in a nested holder class.
 */
package com.e1c.g5rt.appengine.soap.service.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoapServiceCommonMdModule_SoapServiceCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return soapServiceCommonMdInfoProvider();
  }

  /**
   * The factory has no state, so a single instance, created the first time InstanceHolder is
   * accessed, serves every caller.
   */
  public static SoapServiceCommonMdModule_SoapServiceCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider soapServiceCommonMdInfoProvider() {
    return Preconditions.checkNotNullFromProvides(SoapServiceCommonMdModule.soapServiceCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final SoapServiceCommonMdModule_SoapServiceCommonMdInfoProviderFactory INSTANCE = new SoapServiceCommonMdModule_SoapServiceCommonMdInfoProviderFactory();
  }
}
