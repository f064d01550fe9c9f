/*
 * Dagger factory for the module's IRtMetadataInfoProvider. It has no dependencies: get() goes
 * through the static method, which calls the module's provides method and checks the result for
 * null.
 */
package com.e1c.g5rt.appengine.informationregister.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InformationRegisterCommonMdModule_InformationRegisterCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return informationRegisterCommonMdInfoProvider();
  }

  public static InformationRegisterCommonMdModule_InformationRegisterCommonMdInfoProviderFactory create(
      ) {
    // Every call to create() returns the same holder-initialised instance, because the factory
    // keeps no per-instance state.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider informationRegisterCommonMdInfoProvider() {
    // Each call yields a fresh InformationRegisterCommonMdInfoProvider. A null return from the
    // module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(InformationRegisterCommonMdModule.informationRegisterCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final InformationRegisterCommonMdModule_InformationRegisterCommonMdInfoProviderFactory INSTANCE = new InformationRegisterCommonMdModule_InformationRegisterCommonMdInfoProviderFactory();
  }
}
