/*
 * Factory that lets Dagger obtain the builder factory provider from CommonModuleCommonMdModule.
 * create() hands out one shared stateless instance, while get() goes through the static method,
 * which calls the module's provides method and rejects a null result.
 */
package com.e1c.g5rt.appengine.commonmodule.common;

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
public final class CommonModuleCommonMdModule_CommonModuleCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return commonModuleCommonMdFactoryProvider();
  }

  public static CommonModuleCommonMdModule_CommonModuleCommonMdFactoryProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider commonModuleCommonMdFactoryProvider(
      ) {
    // checkNotNullFromProvides throws if the provides method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(CommonModuleCommonMdModule.commonModuleCommonMdFactoryProvider());
  }

  // By JVM class initialization rules, INSTANCE is built lazily and exactly once, on the first
  // call to create().
  private static final class InstanceHolder {
    private static final CommonModuleCommonMdModule_CommonModuleCommonMdFactoryProviderFactory INSTANCE = new CommonModuleCommonMdModule_CommonModuleCommonMdFactoryProviderFactory();
  }
}
