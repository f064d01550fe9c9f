/*
 * Factory that gets the builder-factory provider from CoreNumberingCommonMdModule. It rejects a
 * null result and shares one stateless factory instance.
 */
package com.e1c.g5rt.appengine.core.numbering.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class CoreNumberingCommonMdModule_CoreNumberingCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    // Nothing is cached here, so each get() returns a new provider from the module method.
    return coreNumberingCommonMdFactoryProvider();
  }

  public static CoreNumberingCommonMdModule_CoreNumberingCommonMdFactoryProviderFactory create() {
    // The factory has no fields, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreNumberingCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws if the @Provides method returns null; otherwise it returns
    // the value unchanged.
    return Preconditions.checkNotNullFromProvides(CoreNumberingCommonMdModule.coreNumberingCommonMdFactoryProvider());
  }

  /**
   * The holder class delays creating INSTANCE until create() first reads it, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final CoreNumberingCommonMdModule_CoreNumberingCommonMdFactoryProviderFactory INSTANCE = new CoreNumberingCommonMdModule_CoreNumberingCommonMdFactoryProviderFactory();
  }
}
