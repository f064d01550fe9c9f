/*
 * Dagger factory for the IRtMetadataBuilderFactoryProvider binding of DynamicListCommonMdModule.
 * create returns one shared factory. get and the static method both call the module's static
 * provider method, so each call yields a new DynamicListCommonMdFactoryProvider.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata;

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
    "deprecation"
})
public final class DynamicListCommonMdModule_DynamicListCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return dynamicListCommonMdFactoryProvider();
  }

  public static DynamicListCommonMdModule_DynamicListCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider dynamicListCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null,
    // because the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(DynamicListCommonMdModule.dynamicListCommonMdFactoryProvider());
  }

  // Creates the single factory when create is first used; class initialization runs only once.
  private static final class InstanceHolder {
    private static final DynamicListCommonMdModule_DynamicListCommonMdFactoryProviderFactory INSTANCE = new DynamicListCommonMdModule_DynamicListCommonMdFactoryProviderFactory();
  }
}
