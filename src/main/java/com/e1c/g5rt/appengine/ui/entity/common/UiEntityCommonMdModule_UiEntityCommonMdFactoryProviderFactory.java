/*
 * Dagger factory that calls the module's static uiEntityCommonMdFactoryProvider method. Because
 * that method is static, no module instance is needed, and one stateless factory instance serves
 * all callers.
 */
package com.e1c.g5rt.appengine.ui.entity.common;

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
    "KotlinInternalInJava"
})
public final class UiEntityCommonMdModule_UiEntityCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return uiEntityCommonMdFactoryProvider();
  }

  public static UiEntityCommonMdModule_UiEntityCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider uiEntityCommonMdFactoryProvider() {
    // Fails with a NullPointerException if the @Provides method returns null, so consumers of the
    // set never receive a null entry.
    return Preconditions.checkNotNullFromProvides(UiEntityCommonMdModule.uiEntityCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final UiEntityCommonMdModule_UiEntityCommonMdFactoryProviderFactory INSTANCE = new UiEntityCommonMdModule_UiEntityCommonMdFactoryProviderFactory();
  }
}
