/*
 * Dagger factory that yields the module's IRtMetadataBuilderFactoryProvider. get() delegates to a
 * static method, which calls the module's provides method and rejects a null result. The factory
 * has no dependencies and no state, so a single shared instance serves every caller.
 */
package com.e1c.g5rt.appengine.informationregister.common;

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
        "rawtypes"
})
public final class InformationRegisterCommonMdModule_InformationRegisterCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return informationRegisterCommonMdFactoryProvider();
  }

  public static InformationRegisterCommonMdModule_InformationRegisterCommonMdFactoryProviderFactory create(
      ) {
    // Returns the singleton from InstanceHolder, which the JVM initialises on first access to that
    // holder class.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider informationRegisterCommonMdFactoryProvider() {
    // A new provider is created on each call. checkNotNullFromProvides throws NullPointerException
    // if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(InformationRegisterCommonMdModule.informationRegisterCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final InformationRegisterCommonMdModule_InformationRegisterCommonMdFactoryProviderFactory INSTANCE = new InformationRegisterCommonMdModule_InformationRegisterCommonMdFactoryProviderFactory();
  }
}
