/*
 * Dagger factory that supplies the module's IRtMetadataBuilderFactoryProvider. create hands out
 * one shared factory object, and each get calls
 * CoreMddCommonMdModule.coreMddCommonMdFactoryProvider, so each get returns a new provider
 * instance.
 */
package com.e1c.g5rt.appengine.core.mdd.common;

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
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreMddCommonMdModule_CoreMddCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return coreMddCommonMdFactoryProvider();
  }

  public static CoreMddCommonMdModule_CoreMddCommonMdFactoryProviderFactory create(
      ) {
    // The shared instance comes from the holder class, which the JVM initialises on first use, so
    // it is built once without locking.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreMddCommonMdFactoryProvider(
      ) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, and
    // otherwise passes the value through.
    return Preconditions.checkNotNullFromProvides(CoreMddCommonMdModule.coreMddCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final CoreMddCommonMdModule_CoreMddCommonMdFactoryProviderFactory INSTANCE = new CoreMddCommonMdModule_CoreMddCommonMdFactoryProviderFactory();
  }
}
