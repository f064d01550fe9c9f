/*
 * Binds IExchangePlanCommonService to the concrete ExchangePlanCommonService under the process
 * scope. Unlike the Companion-based factory, it calls the static
 * ProcessExchangePlanCommonServices.exchangePlanCommonService directly. get() fetches the concrete
 * service from its provider, passes it through that method and null-checks the result.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.component;

import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanCommonService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessExchangePlanCommonServices_ExchangePlanCommonServiceFactory implements Factory<IExchangePlanCommonService> {
  /**
   * Source of the concrete service. Any reuse of instances is governed by this Provider, because
   * the factory keeps nothing between calls.
   */
  private final Provider<ExchangePlanCommonService> exchangePlanCommonServiceProvider;

  public ProcessExchangePlanCommonServices_ExchangePlanCommonServiceFactory(
      Provider<ExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    this.exchangePlanCommonServiceProvider = exchangePlanCommonServiceProvider;
  }

  @Override
  public IExchangePlanCommonService get() {
    // Resolves the provider afresh on every call.
    return exchangePlanCommonService(exchangePlanCommonServiceProvider.get());
  }

  public static ProcessExchangePlanCommonServices_ExchangePlanCommonServiceFactory create(
      Provider<ExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    return new ProcessExchangePlanCommonServices_ExchangePlanCommonServiceFactory(exchangePlanCommonServiceProvider);
  }

  public static IExchangePlanCommonService exchangePlanCommonService(
      ExchangePlanCommonService exchangePlanCommonService) {
    // checkNotNullFromProvides fails fast with a NullPointerException if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(ProcessExchangePlanCommonServices.exchangePlanCommonService(exchangePlanCommonService));
  }
}
