/*
 * Dagger factory for the metadata info provider. get delegates to the static method, which calls
 * the module's provider method and throws NullPointerException if it returns null.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    // Each get yields a new provider, because the module method constructs one per call.
    return uiCommandInterfaceCommonMdInfoProvider();
  }

  public static UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdInfoProviderFactory create(
      ) {
    // Returns the single instance from the holder class, created lazily when the holder is first
    // initialised. The factory is stateless, so one instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider uiCommandInterfaceCommonMdInfoProvider() {
    return Preconditions.checkNotNullFromProvides(UiCommandInterfaceCommonMdModule.uiCommandInterfaceCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdInfoProviderFactory INSTANCE = new UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdInfoProviderFactory();
  }
}
