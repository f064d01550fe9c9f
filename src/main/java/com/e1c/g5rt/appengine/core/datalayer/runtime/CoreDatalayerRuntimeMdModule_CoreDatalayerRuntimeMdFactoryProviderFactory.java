/*
 * Dagger Factory that supplies the module's IRtMetadataBuilderFactoryProvider; create() returns
 * one shared factory from a nested holder class, and get() delegates to the static method below.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return coreDatalayerRuntimeMdFactoryProvider();
  }

  public static CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdFactoryProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreDatalayerRuntimeMdFactoryProvider() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null and
    // otherwise returns the value unchanged; the module method shown always returns a new
    // provider.
    return Preconditions.checkNotNullFromProvides(CoreDatalayerRuntimeMdModule.coreDatalayerRuntimeMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdFactoryProviderFactory INSTANCE = new CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdFactoryProviderFactory();
  }
}
