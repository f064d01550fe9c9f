/*
 * A Dagger-generated Factory that gets the metadata info provider from the module's static method
 * and checks that the result is not null.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common;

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
public final class SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return selfmaintenanceCommonMdInfoProvider();
  }

  public static SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdInfoProviderFactory create() {
    // Returns one shared instance, made lazily by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider selfmaintenanceCommonMdInfoProvider() {
    // Each call creates a new provider. If the module returns null, a NullPointerException is
    // thrown.
    return Preconditions.checkNotNullFromProvides(SelfmaintenanceCommonMdModule.selfmaintenanceCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdInfoProviderFactory INSTANCE = new SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdInfoProviderFactory();
  }
}
