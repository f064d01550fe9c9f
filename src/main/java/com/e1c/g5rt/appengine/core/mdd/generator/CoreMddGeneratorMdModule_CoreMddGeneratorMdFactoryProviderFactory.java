/*
 * Dagger factory for the module's factory-provider binding. Both get() and the static method call
 * CoreMddGeneratorMdModule.coreMddGeneratorMdFactoryProvider() and reject a null result. create()
 * always returns one shared factory instance.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CoreMddGeneratorMdModule_CoreMddGeneratorMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return coreMddGeneratorMdFactoryProvider();
  }

  public static CoreMddGeneratorMdModule_CoreMddGeneratorMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreMddGeneratorMdFactoryProvider() {
    // checkNotNullFromProvides throws NullPointerException when the @Provides method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(CoreMddGeneratorMdModule.coreMddGeneratorMdFactoryProvider());
  }

  // Holder idiom: INSTANCE is created when create() first touches this class, and the JVM makes
  // that initialization thread-safe.
  private static final class InstanceHolder {
    private static final CoreMddGeneratorMdModule_CoreMddGeneratorMdFactoryProviderFactory INSTANCE = new CoreMddGeneratorMdModule_CoreMddGeneratorMdFactoryProviderFactory();
  }
}
