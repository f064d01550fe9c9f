/*
 * Dagger factory for the IRtMetadataInfoProvider returned by
 * CoreEntityCommonMdModule.coreEntityCommonMdInfoProvider(). get() delegates to the static
 * accessor, which calls the module method on every request and rejects a null result. create()
 * returns one shared instance.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreEntityCommonMdModule_CoreEntityCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return coreEntityCommonMdInfoProvider();
  }

  public static CoreEntityCommonMdModule_CoreEntityCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreEntityCommonMdInfoProvider() {
    return Preconditions.checkNotNullFromProvides(CoreEntityCommonMdModule.coreEntityCommonMdInfoProvider());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the shared factory
   * is built lazily through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final CoreEntityCommonMdModule_CoreEntityCommonMdInfoProviderFactory INSTANCE = new CoreEntityCommonMdModule_CoreEntityCommonMdInfoProviderFactory();
  }
}
