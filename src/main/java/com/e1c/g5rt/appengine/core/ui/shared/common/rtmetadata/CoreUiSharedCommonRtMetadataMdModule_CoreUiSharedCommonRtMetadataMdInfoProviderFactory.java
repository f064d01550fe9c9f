/*
 * Supplies the shared-common runtime metadata info provider through Dagger. get delegates to a
 * static method that calls the module's static provider method and rejects a null result, while
 * create hands out one shared factory instance.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return coreUiSharedCommonRtMetadataMdInfoProvider();
  }

  public static CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdInfoProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreUiSharedCommonRtMetadataMdInfoProvider(
      ) {
    // checkNotNullFromProvides throws if the module method returns null, so a null provider fails
    // here instead of being injected.
    return Preconditions.checkNotNullFromProvides(CoreUiSharedCommonRtMetadataMdModule.coreUiSharedCommonRtMetadataMdInfoProvider());
  }

  // Holder class that delays building the single factory until create first touches it; JVM class
  // initialization makes this one-time and thread-safe.
  private static final class InstanceHolder {
    private static final CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdInfoProviderFactory INSTANCE = new CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdInfoProviderFactory();
  }
}
