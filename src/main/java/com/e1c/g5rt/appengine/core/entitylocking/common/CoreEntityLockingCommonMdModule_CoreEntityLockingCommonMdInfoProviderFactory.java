/*
 * Dagger factory for the module's metadata info provider. get goes through the static helper,
 * which calls the module method and rejects a null result. Every get yields a new provider, while
 * create returns one shared factory.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return coreEntityLockingCommonMdInfoProvider();
  }

  public static CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreEntityLockingCommonMdInfoProvider() {
    return Preconditions.checkNotNullFromProvides(CoreEntityLockingCommonMdModule.coreEntityLockingCommonMdInfoProvider());
  }

  /**
   * The holder class is initialized on the first call to create, and that is when INSTANCE is
   * built.
   */
  private static final class InstanceHolder {
    private static final CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdInfoProviderFactory INSTANCE = new CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdInfoProviderFactory();
  }
}
