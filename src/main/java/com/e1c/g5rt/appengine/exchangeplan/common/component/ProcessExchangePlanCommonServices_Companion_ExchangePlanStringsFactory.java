/*
 * Supplies the exchange-plan ISystemLocalizableStringProviderPart, which takes no dependencies.
 * Both get() and the static exchangePlanStrings do nothing more than call the Companion method and
 * null-check its result.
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
public final class ProcessExchangePlanCommonServices_Companion_ExchangePlanStringsFactory implements Factory<ISystemLocalizableStringProviderPart> {
  @Override
  public ISystemLocalizableStringProviderPart get() {
    return exchangePlanStrings();
  }

  public static ProcessExchangePlanCommonServices_Companion_ExchangePlanStringsFactory create() {
    // Every create() returns the same instance, which is enough because the factory holds no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static ISystemLocalizableStringProviderPart exchangePlanStrings() {
    // A null from the Companion method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProcessExchangePlanCommonServices.Companion.exchangePlanStrings());
  }

  /**
   * The holder class defers building the instance until create() first touches it. JVM class
   * initialization makes that one-time creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final ProcessExchangePlanCommonServices_Companion_ExchangePlanStringsFactory INSTANCE = new ProcessExchangePlanCommonServices_Companion_ExchangePlanStringsFactory();
  }
}
