/*
 * Serves IRtMetadataBuilderFactoryProvider by delegating to the static provides method of
 * CoreDatalayerCommonMdModule; the factory holds no state, so one shared instance is used.
 */
package com.e1c.g5rt.appengine.core.datalayer.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreDatalayerCommonMdModule_CoreDatalayerCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return coreDatalayerCommonMdFactoryProvider();
  }

  public static CoreDatalayerCommonMdModule_CoreDatalayerCommonMdFactoryProviderFactory create() {
    // InstanceHolder is loaded only on first use, so the JVM's class initialization creates the
    // singleton lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreDatalayerCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(CoreDatalayerCommonMdModule.coreDatalayerCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final CoreDatalayerCommonMdModule_CoreDatalayerCommonMdFactoryProviderFactory INSTANCE = new CoreDatalayerCommonMdModule_CoreDatalayerCommonMdFactoryProviderFactory();
  }
}
