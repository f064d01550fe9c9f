/*
 * Unscoped Dagger Factory for the metadata-info provider. Its get method goes through the static
 * method to the module's provides method, so each call returns a new
 * MobileAppCommonMdInfoProvider.
 */
package com.e1c.g5rt.appengine.mobileapp.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileAppCommonMdModule_MobileAppCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return mobileAppCommonMdInfoProvider();
  }

  public static MobileAppCommonMdModule_MobileAppCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider mobileAppCommonMdInfoProvider() {
    // checkNotNullFromProvides throws if the module returns null, which keeps null out of the
    // injected provider set.
    return Preconditions.checkNotNullFromProvides(MobileAppCommonMdModule.mobileAppCommonMdInfoProvider());
  }

  /**
   * This lazily created stateless instance serves every create call.
   */
  private static final class InstanceHolder {
    private static final MobileAppCommonMdModule_MobileAppCommonMdInfoProviderFactory INSTANCE = new MobileAppCommonMdModule_MobileAppCommonMdInfoProviderFactory();
  }
}
