/*
 * Dagger factory for the module's builder factory provider binding, which delegates to the
 * module's static method and rejects a null result.
 */
package com.e1c.g5rt.appengine.exchangeplan.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangePlanCommonMdModule_ExchangePlanCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return exchangePlanCommonMdFactoryProvider();
  }

  /**
   * Returns one shared instance that lives in a nested holder class, which the JVM initializes on
   * first access.
   */
  public static ExchangePlanCommonMdModule_ExchangePlanCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider exchangePlanCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ExchangePlanCommonMdModule.exchangePlanCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final ExchangePlanCommonMdModule_ExchangePlanCommonMdFactoryProviderFactory INSTANCE = new ExchangePlanCommonMdModule_ExchangePlanCommonMdFactoryProviderFactory();
  }
}
