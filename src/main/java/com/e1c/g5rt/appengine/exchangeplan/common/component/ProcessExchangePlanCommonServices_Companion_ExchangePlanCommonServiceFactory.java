/*
 * Binds IExchangePlanCommonService to the concrete ExchangePlanCommonService under the process
 * scope. get() fetches the concrete service from its provider and routes it through
 * ProcessExchangePlanCommonServices.Companion.exchangePlanCommonService. The returned value is
 * null-checked before being exposed as the interface.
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
public final class ProcessExchangePlanCommonServices_Companion_ExchangePlanCommonServiceFactory implements Factory<IExchangePlanCommonService> {
  /**
   * Supplies the concrete service. How often it is built is decided by this Provider, since the
   * factory stores nothing itself.
   */
  private final Provider<ExchangePlanCommonService> exchangePlanCommonServiceProvider;

  public ProcessExchangePlanCommonServices_Companion_ExchangePlanCommonServiceFactory(
      Provider<ExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    this.exchangePlanCommonServiceProvider = exchangePlanCommonServiceProvider;
  }

  @Override
  public IExchangePlanCommonService get() {
    // Resolves the provider on every call and never reuses an earlier result.
    return exchangePlanCommonService(exchangePlanCommonServiceProvider.get());
  }

  public static ProcessExchangePlanCommonServices_Companion_ExchangePlanCommonServiceFactory create(
      Provider<ExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    return new ProcessExchangePlanCommonServices_Companion_ExchangePlanCommonServiceFactory(exchangePlanCommonServiceProvider);
  }

  public static IExchangePlanCommonService exchangePlanCommonService(
      ExchangePlanCommonService exchangePlanCommonService) {
    // checkNotNullFromProvides turns a null from the Companion method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProcessExchangePlanCommonServices.Companion.exchangePlanCommonService(exchangePlanCommonService));
  }
}
