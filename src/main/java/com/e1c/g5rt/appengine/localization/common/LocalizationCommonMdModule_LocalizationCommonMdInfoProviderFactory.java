/*
 * Dagger-generated factory for the module's metadata-info-provider binding. get() delegates to the
 * static method, which calls the module and rejects a null result. create() always returns one
 * shared instance, which holds no state.
 */
package com.e1c.g5rt.appengine.localization.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalizationCommonMdModule_LocalizationCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return localizationCommonMdInfoProvider();
  }

  public static LocalizationCommonMdModule_LocalizationCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider localizationCommonMdInfoProvider() {
    // Throws if the @Provides method returns null, because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(LocalizationCommonMdModule.localizationCommonMdInfoProvider());
  }

  /**
   * The JVM initializes INSTANCE on the first create() call, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final LocalizationCommonMdModule_LocalizationCommonMdInfoProviderFactory INSTANCE = new LocalizationCommonMdModule_LocalizationCommonMdInfoProviderFactory();
  }
}
