/*
 * Serves IRtMetadataInfoProvider by calling the static provides method of
 * CoreDatalayerCommonMdModule; being stateless, the factory is kept as a single shared instance.
 */
package com.e1c.g5rt.appengine.core.datalayer.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreDatalayerCommonMdModule_CoreDatalayerCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return coreDatalayerCommonMdInfoProvider();
  }

  public static CoreDatalayerCommonMdModule_CoreDatalayerCommonMdInfoProviderFactory create() {
    // The holder class defers creating the instance until create is first called, relying on class
    // initialization for thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreDatalayerCommonMdInfoProvider() {
    // A null result from the module method raises NullPointerException here instead of entering
    // the multibound set.
    return Preconditions.checkNotNullFromProvides(CoreDatalayerCommonMdModule.coreDatalayerCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final CoreDatalayerCommonMdModule_CoreDatalayerCommonMdInfoProviderFactory INSTANCE = new CoreDatalayerCommonMdModule_CoreDatalayerCommonMdInfoProviderFactory();
  }
}
