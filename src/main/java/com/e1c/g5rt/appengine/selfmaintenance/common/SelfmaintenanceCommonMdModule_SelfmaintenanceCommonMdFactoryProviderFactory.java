/*
 * A Dagger-generated Factory that gets the metadata builder factory provider by calling the
 * module's static method. It then rejects a null result.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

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
public final class SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return selfmaintenanceCommonMdFactoryProvider();
  }

  public static SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdFactoryProviderFactory create(
      ) {
    // Always returns the same instance. The holder class is loaded, and the instance made, on the
    // first call.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider selfmaintenanceCommonMdFactoryProvider() {
    // Throws NullPointerException if the module method returns null. Each call asks the module for
    // a new provider.
    return Preconditions.checkNotNullFromProvides(SelfmaintenanceCommonMdModule.selfmaintenanceCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdFactoryProviderFactory INSTANCE = new SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdFactoryProviderFactory();
  }
}
