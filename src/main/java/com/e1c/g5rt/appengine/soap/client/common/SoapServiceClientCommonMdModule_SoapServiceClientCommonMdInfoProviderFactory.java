/*
 * Dagger-generated factory that exposes the module method providing the runtime metadata info
 * provider. Every call to get returns a newly made provider, and create always returns the same
 * factory object. The binding carries no scope or qualifier.
 */
package com.e1c.g5rt.appengine.soap.client.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoapServiceClientCommonMdModule_SoapServiceClientCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return soapServiceClientCommonMdInfoProvider();
  }

  public static SoapServiceClientCommonMdModule_SoapServiceClientCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider soapServiceClientCommonMdInfoProvider() {
    // A null result from the module method is rejected here with an exception rather than passed
    // on.
    return Preconditions.checkNotNullFromProvides(SoapServiceClientCommonMdModule.soapServiceClientCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    /**
     * The holder defers building the shared factory until create first needs it.
     */
    private static final SoapServiceClientCommonMdModule_SoapServiceClientCommonMdInfoProviderFactory INSTANCE = new SoapServiceClientCommonMdModule_SoapServiceClientCommonMdInfoProviderFactory();
  }
}
