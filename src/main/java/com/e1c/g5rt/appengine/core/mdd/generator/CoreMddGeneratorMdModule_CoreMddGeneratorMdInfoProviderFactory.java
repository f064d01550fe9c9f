/*
 * Dagger factory for the module's info-provider binding. Both get() and the static method call
 * CoreMddGeneratorMdModule.coreMddGeneratorMdInfoProvider() and reject a null result. create()
 * always returns one shared factory instance.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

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
    "cast"
})
public final class CoreMddGeneratorMdModule_CoreMddGeneratorMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return coreMddGeneratorMdInfoProvider();
  }

  public static CoreMddGeneratorMdModule_CoreMddGeneratorMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreMddGeneratorMdInfoProvider() {
    // A null from the @Provides method makes checkNotNullFromProvides throw NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(CoreMddGeneratorMdModule.coreMddGeneratorMdInfoProvider());
  }

  // Holder idiom: INSTANCE is created on the first create() call, with thread-safe class
  // initialization.
  private static final class InstanceHolder {
    private static final CoreMddGeneratorMdModule_CoreMddGeneratorMdInfoProviderFactory INSTANCE = new CoreMddGeneratorMdModule_CoreMddGeneratorMdInfoProviderFactory();
  }
}
