/*
 * Exposes the module's builder-factory provider through the Factory interface. get delegates to
 * the static method, which calls SoapCommonMdModule and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.e1c.g5rt.appengine.soap.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoapCommonMdModule_SoapCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return soapCommonMdFactoryProvider();
  }

  public static SoapCommonMdModule_SoapCommonMdFactoryProviderFactory create() {
    // InstanceHolder is initialized on first access, so the single factory instance is created
    // lazily and then shared by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider soapCommonMdFactoryProvider() {
    return Preconditions.checkNotNullFromProvides(SoapCommonMdModule.soapCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final SoapCommonMdModule_SoapCommonMdFactoryProviderFactory INSTANCE = new SoapCommonMdModule_SoapCommonMdFactoryProviderFactory();
  }
}
