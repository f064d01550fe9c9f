/*
 * Dagger factory for the module's metadata info provider binding, which delegates to the module's
 * static method and rejects a null result.
 */
package com.e1c.g5rt.appengine.exchangeplan.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangePlanCommonMdModule_ExchangePlanCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return exchangePlanCommonMdInfoProvider();
  }

  public static ExchangePlanCommonMdModule_ExchangePlanCommonMdInfoProviderFactory create() {
    // All callers get the same instance, because the holder class creates it once, on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider exchangePlanCommonMdInfoProvider() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ExchangePlanCommonMdModule.exchangePlanCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final ExchangePlanCommonMdModule_ExchangePlanCommonMdInfoProviderFactory INSTANCE = new ExchangePlanCommonMdModule_ExchangePlanCommonMdInfoProviderFactory();
  }
}
