/*
 * Dagger factory for the module's metadata info provider binding. A single factory instance,
 * created on first use, is returned by create. Each get delegates to the module method, which
 * makes a new provider that is null-checked before it is returned.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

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
public final class CoreAccessControlCommonMdModule_CoreAccessControlCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    // Each call yields a new info provider; this factory holds no state besides its shared
    // instance.
    return coreAccessControlCommonMdInfoProvider();
  }

  public static CoreAccessControlCommonMdModule_CoreAccessControlCommonMdInfoProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreAccessControlCommonMdInfoProvider() {
    // A null result from the module method fails here with NullPointerException rather than being
    // passed into the set.
    return Preconditions.checkNotNullFromProvides(CoreAccessControlCommonMdModule.coreAccessControlCommonMdInfoProvider());
  }

  // INSTANCE is created lazily and thread-safely when create first loads this nested class.
  private static final class InstanceHolder {
    private static final CoreAccessControlCommonMdModule_CoreAccessControlCommonMdInfoProviderFactory INSTANCE = new CoreAccessControlCommonMdModule_CoreAccessControlCommonMdInfoProviderFactory();
  }
}
