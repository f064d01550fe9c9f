/*
 * Factory that lets Dagger obtain the metadata info provider from CommonModuleCommonMdModule.
 * create() returns one shared instance, and get() calls the module's provides method through the
 * static method on every request.
 */
package com.e1c.g5rt.appengine.commonmodule.common;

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
    "rawtypes"
})
public final class CommonModuleCommonMdModule_CommonModuleCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return commonModuleCommonMdInfoProvider();
  }

  public static CommonModuleCommonMdModule_CommonModuleCommonMdInfoProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider commonModuleCommonMdInfoProvider(
      ) {
    // A null result from the provides method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(CommonModuleCommonMdModule.commonModuleCommonMdInfoProvider());
  }

  // Holder class defers creating INSTANCE until create() is first called, and class initialization
  // makes that thread-safe.
  private static final class InstanceHolder {
    private static final CommonModuleCommonMdModule_CommonModuleCommonMdInfoProviderFactory INSTANCE = new CommonModuleCommonMdModule_CommonModuleCommonMdInfoProviderFactory();
  }
}
