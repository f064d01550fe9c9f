/*
 * Dagger factory that supplies the IRtMetadataBuilderFactoryProvider built by
 * CoreEntityCommonMdModule.coreEntityCommonMdFactoryProvider(). Both get() and the static accessor
 * call that module method on each request. create() hands out a single stateless instance that the
 * nested holder class creates lazily.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreEntityCommonMdModule_CoreEntityCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return coreEntityCommonMdFactoryProvider();
  }

  public static CoreEntityCommonMdModule_CoreEntityCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreEntityCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws if the module method returns null, so consumers of this
    // binding never receive a null provider.
    return Preconditions.checkNotNullFromProvides(CoreEntityCommonMdModule.coreEntityCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final CoreEntityCommonMdModule_CoreEntityCommonMdFactoryProviderFactory INSTANCE = new CoreEntityCommonMdModule_CoreEntityCommonMdFactoryProviderFactory();
  }
}
