/*
 * Dagger factory for the builder-factory provider contributed by
 * CoreUiSharedCommonRtMetadataMdModule: get() and the static method both call the module method
 * and reject a null result, while create() hands out one shared factory instance.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    // Returns a new provider on each call, because the module method's result is not cached here.
    return coreUiSharedCommonRtMetadataMdFactoryProvider();
  }

  public static CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdFactoryProviderFactory create(
      ) {
    // The holder class is initialized on first access, so INSTANCE is created lazily and only once
    // under JVM class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreUiSharedCommonRtMetadataMdFactoryProvider(
      ) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CoreUiSharedCommonRtMetadataMdModule.coreUiSharedCommonRtMetadataMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdFactoryProviderFactory INSTANCE = new CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdFactoryProviderFactory();
  }
}
