/*
 * Dagger factory that forwards to the static uiEntityCommonMdInfoProvider method, so no module
 * instance is needed. It is a singleton held in a lazily initialized nested class.
 */
package com.e1c.g5rt.appengine.ui.entity.common;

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
    "KotlinInternalInJava"
})
public final class UiEntityCommonMdModule_UiEntityCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return uiEntityCommonMdInfoProvider();
  }

  public static UiEntityCommonMdModule_UiEntityCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider uiEntityCommonMdInfoProvider() {
    // Throws NullPointerException if the provider method returns null, so null is never handed on.
    return Preconditions.checkNotNullFromProvides(UiEntityCommonMdModule.uiEntityCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final UiEntityCommonMdModule_UiEntityCommonMdInfoProviderFactory INSTANCE = new UiEntityCommonMdModule_UiEntityCommonMdInfoProviderFactory();
  }
}
