/*
 * Dagger factory for the IRtMetadataInfoProvider binding of DynamicListCommonMdModule. create
 * returns one shared factory, and get and the static method each obtain a new
 * DynamicListCommonMdInfoProvider from the module's static provider method.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata;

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
    "deprecation"
})
public final class DynamicListCommonMdModule_DynamicListCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return dynamicListCommonMdInfoProvider();
  }

  public static DynamicListCommonMdModule_DynamicListCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider dynamicListCommonMdInfoProvider() {
    // A null from the @Provides method becomes a NullPointerException here rather than entering
    // the set.
    return Preconditions.checkNotNullFromProvides(DynamicListCommonMdModule.dynamicListCommonMdInfoProvider());
  }

  // Holds the shared factory, which is created once, when create is first called.
  private static final class InstanceHolder {
    private static final DynamicListCommonMdModule_DynamicListCommonMdInfoProviderFactory INSTANCE = new DynamicListCommonMdModule_DynamicListCommonMdInfoProviderFactory();
  }
}
