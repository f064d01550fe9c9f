/*
 * Binds IExchangePlanDesigntimeService by taking an ExchangePlanDesigntimeService from the
 * injected provider and passing it to the static method
 * ProcessExchangePlanDesigntimeServices.exchangePlanDesigintimeService. That method is called on
 * the class itself rather than through its Companion. get() repeats the lookup on each call, and
 * create() builds a new factory around whatever provider it is given, so no state is shared
 * between factories.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanDesigntimeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessExchangePlanDesigntimeServices_ExchangePlanDesigintimeServiceFactory implements Factory<IExchangePlanDesigntimeService> {
  // Kept for the factory's lifetime and queried lazily inside get(), not at construction.
  private final Provider<ExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider;

  public ProcessExchangePlanDesigntimeServices_ExchangePlanDesigintimeServiceFactory(
      Provider<ExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider) {
    this.exchangePlanDesigntimeServiceProvider = exchangePlanDesigntimeServiceProvider;
  }

  @Override
  public IExchangePlanDesigntimeService get() {
    return exchangePlanDesigintimeService(exchangePlanDesigntimeServiceProvider.get());
  }

  public static ProcessExchangePlanDesigntimeServices_ExchangePlanDesigintimeServiceFactory create(
      Provider<ExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider) {
    return new ProcessExchangePlanDesigntimeServices_ExchangePlanDesigintimeServiceFactory(exchangePlanDesigntimeServiceProvider);
  }

  // checkNotNullFromProvides turns a null returned by the static method into a
  // NullPointerException before it can be injected.
  public static IExchangePlanDesigntimeService exchangePlanDesigintimeService(
      ExchangePlanDesigntimeService exchangePlanDesigntimeService) {
    return Preconditions.checkNotNullFromProvides(ProcessExchangePlanDesigntimeServices.exchangePlanDesigintimeService(exchangePlanDesigntimeService));
  }
}
