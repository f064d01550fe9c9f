/*
 * Exposes the module's metadata-info provider through the Factory interface. get delegates to the
 * static method, which calls SoapCommonMdModule and fails if it returns null.
 */
package com.e1c.g5rt.appengine.soap.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoapCommonMdModule_SoapCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return soapCommonMdInfoProvider();
  }

  public static SoapCommonMdModule_SoapCommonMdInfoProviderFactory create() {
    // The one shared instance is created lazily, when this call first touches InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider soapCommonMdInfoProvider() {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(SoapCommonMdModule.soapCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final SoapCommonMdModule_SoapCommonMdInfoProviderFactory INSTANCE = new SoapCommonMdModule_SoapCommonMdInfoProviderFactory();
  }
}
