/*
 * Dagger-generated factory that routes the module's static provider method for the runtime
 * metadata builder factory provider. The create method hands out one shared factory, and each call
 * to get produces a new provider object. No scope or qualifier applies to this binding.
 */
package com.e1c.g5rt.appengine.soap.client.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoapServiceClientCommonMdModule_SoapServiceClientCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return soapServiceClientCommonMdFactoryProvider();
  }

  public static SoapServiceClientCommonMdModule_SoapServiceClientCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider soapServiceClientCommonMdFactoryProvider() {
    // The check throws if the module method returns null, because this binding is not declared
    // nullable.
    return Preconditions.checkNotNullFromProvides(SoapServiceClientCommonMdModule.soapServiceClientCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    /**
     * The shared factory is created on first use of create, through the holder class's static
     * initialization.
     */
    private static final SoapServiceClientCommonMdModule_SoapServiceClientCommonMdFactoryProviderFactory INSTANCE = new SoapServiceClientCommonMdModule_SoapServiceClientCommonMdFactoryProviderFactory();
  }
}
