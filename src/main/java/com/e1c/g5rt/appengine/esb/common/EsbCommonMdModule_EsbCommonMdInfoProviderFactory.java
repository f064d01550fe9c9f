/*
 * Dagger factory for the module's metadata info provider, built the same way as the builder
 * factory provider's factory: get delegates to a static method that null-checks the module's
 * result.
 */
package com.e1c.g5rt.appengine.esb.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EsbCommonMdModule_EsbCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return esbCommonMdInfoProvider();
  }

  /**
   * Every call returns the same instance held by InstanceHolder, created when the holder class is
   * first loaded.
   */
  public static EsbCommonMdModule_EsbCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider esbCommonMdInfoProvider() {
    // Throws instead of returning null if the module method returns null.
    return Preconditions.checkNotNullFromProvides(EsbCommonMdModule.esbCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final EsbCommonMdModule_EsbCommonMdInfoProviderFactory INSTANCE = new EsbCommonMdModule_EsbCommonMdInfoProviderFactory();
  }
}
