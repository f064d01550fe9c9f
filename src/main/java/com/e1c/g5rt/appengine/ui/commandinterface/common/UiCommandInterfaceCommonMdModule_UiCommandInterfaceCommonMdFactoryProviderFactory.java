/*
 * Dagger factory for the builder factory provider. Both get and the static method call the
 * module's provider method and reject a null result, and create hands out one shared instance.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return uiCommandInterfaceCommonMdFactoryProvider();
  }

  public static UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdFactoryProviderFactory create(
      ) {
    // The holder class is initialised on first use, which gives a lazily created single instance
    // without locking. Sharing it works because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider uiCommandInterfaceCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UiCommandInterfaceCommonMdModule.uiCommandInterfaceCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdFactoryProviderFactory INSTANCE = new UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdFactoryProviderFactory();
  }
}
