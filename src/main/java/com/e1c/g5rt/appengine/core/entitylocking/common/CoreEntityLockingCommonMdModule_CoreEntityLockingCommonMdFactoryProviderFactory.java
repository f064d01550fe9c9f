/*
 * Dagger factory for the module's factory provider. get calls the module's provides method through
 * the static helper, which fails if the result is null. With no scope, every get returns a new
 * provider, while create always hands out one shared factory.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return coreEntityLockingCommonMdFactoryProvider();
  }

  public static CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreEntityLockingCommonMdFactoryProvider() {
    return Preconditions.checkNotNullFromProvides(CoreEntityLockingCommonMdModule.coreEntityLockingCommonMdFactoryProvider());
  }

  /**
   * JVM class initialization creates the factory once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdFactoryProviderFactory INSTANCE = new CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdFactoryProviderFactory();
  }
}
