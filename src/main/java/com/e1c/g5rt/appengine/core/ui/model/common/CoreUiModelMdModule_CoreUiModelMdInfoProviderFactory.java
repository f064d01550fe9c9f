/*
 * Dagger-generated factory for the metadata-info provider contributed by CoreUiModelMdModule. It
 * is stateless and shared through a lazily initialized holder. Each get delegates to the module's
 * static method, failing on a null result.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreUiModelMdModule_CoreUiModelMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return coreUiModelMdInfoProvider();
  }

  public static CoreUiModelMdModule_CoreUiModelMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides rejects a null return from the provides method, because Dagger
   * bindings are non-null unless marked otherwise.
   */
  public static IRtMetadataInfoProvider coreUiModelMdInfoProvider() {
    return Preconditions.checkNotNullFromProvides(CoreUiModelMdModule.coreUiModelMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final CoreUiModelMdModule_CoreUiModelMdInfoProviderFactory INSTANCE = new CoreUiModelMdModule_CoreUiModelMdInfoProviderFactory();
  }
}
