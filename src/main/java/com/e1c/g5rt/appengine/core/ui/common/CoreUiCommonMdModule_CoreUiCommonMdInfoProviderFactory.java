/*
 * Dagger-generated factory for the module's info-provider binding, shared through one holder
 * instance. get() delegates to the static provides method with a not-null check.
 */
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreUiCommonMdModule_CoreUiCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return coreUiCommonMdInfoProvider();
  }

  public static CoreUiCommonMdModule_CoreUiCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreUiCommonMdInfoProvider() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(CoreUiCommonMdModule.coreUiCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final CoreUiCommonMdModule_CoreUiCommonMdInfoProviderFactory INSTANCE = new CoreUiCommonMdModule_CoreUiCommonMdInfoProviderFactory();
  }
}
