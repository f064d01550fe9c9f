/*
 * Dagger factory that returns the module's builder-factory provider. Both get and the static
 * accumulationRegisterCommonMdFactoryProvider call the module method, so each request gets a new
 * provider. One shared factory instance is handed out by create.
 */
package com.e1c.g5rt.appengine.accumulationregister.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return accumulationRegisterCommonMdFactoryProvider();
  }

  public static AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdFactoryProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider accumulationRegisterCommonMdFactoryProvider(
      ) {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // method must not return null.
    return Preconditions.checkNotNullFromProvides(AccumulationRegisterCommonMdModule.accumulationRegisterCommonMdFactoryProvider());
  }

  /**
   * Holder idiom: INSTANCE is made when create first touches this class, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdFactoryProviderFactory INSTANCE = new AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdFactoryProviderFactory();
  }
}
