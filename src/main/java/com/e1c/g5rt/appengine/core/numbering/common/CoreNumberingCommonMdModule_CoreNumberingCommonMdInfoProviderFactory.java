/*
 * Factory that gets the metadata info provider from CoreNumberingCommonMdModule. It rejects a null
 * result and shares one stateless factory instance.
 */
package com.e1c.g5rt.appengine.core.numbering.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class CoreNumberingCommonMdModule_CoreNumberingCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    // Nothing is cached here, so each get() returns a new info provider.
    return coreNumberingCommonMdInfoProvider();
  }

  public static CoreNumberingCommonMdModule_CoreNumberingCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreNumberingCommonMdInfoProvider() {
    // A null return from the @Provides method makes this throw instead of being passed on.
    return Preconditions.checkNotNullFromProvides(CoreNumberingCommonMdModule.coreNumberingCommonMdInfoProvider());
  }

  /**
   * INSTANCE is built lazily when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final CoreNumberingCommonMdModule_CoreNumberingCommonMdInfoProviderFactory INSTANCE = new CoreNumberingCommonMdModule_CoreNumberingCommonMdInfoProviderFactory();
  }
}
