/*
 * Dagger-generated factory for the builder-factory provider contributed by CoreUiModelMdModule. It
 * holds no state, so create hands out one shared instance. get delegates to the module's static
 * method and fails if that method returns null.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreUiModelMdModule_CoreUiModelMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return coreUiModelMdFactoryProvider();
  }

  public static CoreUiModelMdModule_CoreUiModelMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreUiModelMdFactoryProvider() {
    return Preconditions.checkNotNullFromProvides(CoreUiModelMdModule.coreUiModelMdFactoryProvider());
  }

  /**
   * In the holder idiom, INSTANCE is initialized on the first call to create, and class
   * initialization ensures only one instance exists even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final CoreUiModelMdModule_CoreUiModelMdFactoryProviderFactory INSTANCE = new CoreUiModelMdModule_CoreUiModelMdFactoryProviderFactory();
  }
}
