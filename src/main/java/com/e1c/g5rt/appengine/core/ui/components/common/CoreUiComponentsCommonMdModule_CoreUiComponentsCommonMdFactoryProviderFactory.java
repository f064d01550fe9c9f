/*
 * Lets Dagger obtain the module's factory provider. Both get and the static method call
 * CoreUiComponentsCommonMdModule, so each call yields a new
 * CoreUiComponentsCommonMdFactoryProvider.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({ "unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast" })
public final class CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return coreUiComponentsCommonMdFactoryProvider();
  }

  public static CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdFactoryProviderFactory create(
      ) {
    // Returns the single shared instance, which is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreUiComponentsCommonMdFactoryProvider() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CoreUiComponentsCommonMdModule.coreUiComponentsCommonMdFactoryProvider());
  }

  // The JVM initializes this nested class only on first use, so INSTANCE is built lazily and only
  // once.
  private static final class InstanceHolder {
    private static final CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdFactoryProviderFactory INSTANCE = new CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdFactoryProviderFactory();
  }
}
