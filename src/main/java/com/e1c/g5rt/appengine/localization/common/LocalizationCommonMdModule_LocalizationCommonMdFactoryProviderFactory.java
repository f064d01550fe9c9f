/*
 * Dagger-generated factory for the module's factory-provider binding. get() delegates to the
 * static method, which calls the module and rejects a null result. create() always returns one
 * shared instance, which holds no state.
 */
package com.e1c.g5rt.appengine.localization.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalizationCommonMdModule_LocalizationCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return localizationCommonMdFactoryProvider();
  }

  public static LocalizationCommonMdModule_LocalizationCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider localizationCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(LocalizationCommonMdModule.localizationCommonMdFactoryProvider());
  }

  /**
   * The JVM initializes INSTANCE on the first create() call, which makes the instance lazy with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final LocalizationCommonMdModule_LocalizationCommonMdFactoryProviderFactory INSTANCE = new LocalizationCommonMdModule_LocalizationCommonMdFactoryProviderFactory();
  }
}
