/*
 * Dagger factory that returns the module's metadata info provider. get and the static
 * accumulationRegisterCommonMdInfoProvider both call the module method, so each request gets a new
 * provider. create always returns the same shared factory.
 */
package com.e1c.g5rt.appengine.accumulationregister.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return accumulationRegisterCommonMdInfoProvider();
  }

  public static AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdInfoProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider accumulationRegisterCommonMdInfoProvider(
      ) {
    // A null from the module method fails here at once rather than later, where it is used.
    return Preconditions.checkNotNullFromProvides(AccumulationRegisterCommonMdModule.accumulationRegisterCommonMdInfoProvider());
  }

  /**
   * INSTANCE is created lazily, on the first call to create, through class initialization.
   */
  private static final class InstanceHolder {
    private static final AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdInfoProviderFactory INSTANCE = new AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdInfoProviderFactory();
  }
}
