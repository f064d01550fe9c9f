/*
 * Dagger-generated factory for the module's factory-provider binding. A single holder instance
 * serves as the factory, and get() calls the static module method and checks that the result is
 * not null.
 */
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreUiCommonMdModule_CoreUiCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return coreUiCommonMdFactoryProvider();
  }

  public static CoreUiCommonMdModule_CoreUiCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreUiCommonMdFactoryProvider() {
    return Preconditions.checkNotNullFromProvides(CoreUiCommonMdModule.coreUiCommonMdFactoryProvider());
  }

  /**
   * Holder idiom: the instance is created when create() first touches this class, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CoreUiCommonMdModule_CoreUiCommonMdFactoryProviderFactory INSTANCE = new CoreUiCommonMdModule_CoreUiCommonMdFactoryProviderFactory();
  }
}
