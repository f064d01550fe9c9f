/*
 * Dagger Factory that supplies the module's IRtMetadataInfoProvider; create() returns one shared
 * factory from a nested holder class, and get() delegates to the static method below.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return coreDatalayerRuntimeMdInfoProvider();
  }

  public static CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreDatalayerRuntimeMdInfoProvider() {
    // checkNotNullFromProvides throws NullPointerException on a null result; the module method
    // shown always returns a new CoreDatalayerRuntimeMdInfoProvider.
    return Preconditions.checkNotNullFromProvides(CoreDatalayerRuntimeMdModule.coreDatalayerRuntimeMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdInfoProviderFactory INSTANCE = new CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdInfoProviderFactory();
  }
}
