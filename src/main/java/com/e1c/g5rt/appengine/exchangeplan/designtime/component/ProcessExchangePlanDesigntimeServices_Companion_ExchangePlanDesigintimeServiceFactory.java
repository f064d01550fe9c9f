/*
 * Turns an ExchangePlanDesigntimeService into the IExchangePlanDesigntimeService binding: get()
 * asks exchangePlanDesigntimeServiceProvider for the implementation, then routes it through
 * ProcessExchangePlanDesigntimeServices.Companion.exchangePlanDesigintimeService, whose return
 * value becomes the injected interface. Unlike the parameterless factories that reuse a holder
 * instance, create() wraps each provider it is given in a new factory.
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
public final class ProcessExchangePlanDesigntimeServices_Companion_ExchangePlanDesigintimeServiceFactory implements Factory<IExchangePlanDesigntimeService> {
  private final Provider<ExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider;

  public ProcessExchangePlanDesigntimeServices_Companion_ExchangePlanDesigintimeServiceFactory(
      Provider<ExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider) {
    this.exchangePlanDesigntimeServiceProvider = exchangePlanDesigntimeServiceProvider;
  }

  // Every call fetches from the provider again, so this factory adds no caching beyond whatever
  // that provider does.
  @Override
  public IExchangePlanDesigntimeService get() {
    return exchangePlanDesigintimeService(exchangePlanDesigntimeServiceProvider.get());
  }

  public static ProcessExchangePlanDesigntimeServices_Companion_ExchangePlanDesigintimeServiceFactory create(
      Provider<ExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider) {
    return new ProcessExchangePlanDesigntimeServices_Companion_ExchangePlanDesigintimeServiceFactory(exchangePlanDesigntimeServiceProvider);
  }

  // Preconditions.checkNotNullFromProvides throws NullPointerException if the companion method
  // yields null, so the failure surfaces at injection time rather than reaching callers as a null
  // service.
  public static IExchangePlanDesigntimeService exchangePlanDesigintimeService(
      ExchangePlanDesigntimeService exchangePlanDesigntimeService) {
    return Preconditions.checkNotNullFromProvides(ProcessExchangePlanDesigntimeServices.Companion.exchangePlanDesigintimeService(exchangePlanDesigntimeService));
  }
}
