/*
 * Lets Dagger obtain the module's info provider. Both get and the static method delegate to
 * CoreUiComponentsCommonMdModule, so each call returns a new CoreUiComponentsCommonMdInfoProvider.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({ "unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast" })
public final class CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return coreUiComponentsCommonMdInfoProvider();
  }

  public static CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdInfoProviderFactory create(
      ) {
    // Hands back one shared instance. The factory has no fields, so sharing it carries no state
    // between callers.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreUiComponentsCommonMdInfoProvider() {
    // Rejects a null result from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreUiComponentsCommonMdModule.coreUiComponentsCommonMdInfoProvider());
  }

  // Class initialization runs on first access, so INSTANCE is created lazily and exactly once.
  private static final class InstanceHolder {
    private static final CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdInfoProviderFactory INSTANCE = new CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdInfoProviderFactory();
  }
}
