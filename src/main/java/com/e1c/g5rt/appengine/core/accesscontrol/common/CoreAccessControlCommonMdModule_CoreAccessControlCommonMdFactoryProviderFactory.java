/*
 * Dagger factory for the module's builder factory provider binding. create returns one shared
 * factory, made on first use. Each get call runs the module method again, checks that the result
 * is not null, and hands back a new provider object.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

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
public final class CoreAccessControlCommonMdModule_CoreAccessControlCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    // Nothing is cached here; every get builds a fresh provider through the static method below.
    return coreAccessControlCommonMdFactoryProvider();
  }

  public static CoreAccessControlCommonMdModule_CoreAccessControlCommonMdFactoryProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreAccessControlCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(CoreAccessControlCommonMdModule.coreAccessControlCommonMdFactoryProvider());
  }

  // Holder idiom: the JVM creates INSTANCE only when create first touches this class, and class
  // initialisation makes that thread-safe.
  private static final class InstanceHolder {
    private static final CoreAccessControlCommonMdModule_CoreAccessControlCommonMdFactoryProviderFactory INSTANCE = new CoreAccessControlCommonMdModule_CoreAccessControlCommonMdFactoryProviderFactory();
  }
}
