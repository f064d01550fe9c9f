/*
 * Supplies the exchange-plan ISystemLocalizableStringProviderPart with no dependencies. get()
 * delegates to the static exchangePlanStrings, which calls ProcessExchangePlanCommonServices
 * directly rather than through its Companion and null-checks the result.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessExchangePlanCommonServices_ExchangePlanStringsFactory implements Factory<ISystemLocalizableStringProviderPart> {
  @Override
  public ISystemLocalizableStringProviderPart get() {
    return exchangePlanStrings();
  }

  public static ProcessExchangePlanCommonServices_ExchangePlanStringsFactory create() {
    // The same stateless instance is handed out on every call.
    return InstanceHolder.INSTANCE;
  }

  public static ISystemLocalizableStringProviderPart exchangePlanStrings() {
    // A null result becomes a NullPointerException here instead of an empty binding.
    return Preconditions.checkNotNullFromProvides(ProcessExchangePlanCommonServices.exchangePlanStrings());
  }

  /**
   * The holder delays creation until first use, and class initialization makes that creation
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProcessExchangePlanCommonServices_ExchangePlanStringsFactory INSTANCE = new ProcessExchangePlanCommonServices_ExchangePlanStringsFactory();
  }
}
