/*
 * Dagger factory for ExchangePlanContentElementCommonProviders. The new object gets the map from
 * classes to content element common providers only as a lazy handle, so the map is not resolved
 * when the object is built.
 */
package com.e1c.g5rt.appengine.exchangeplan.common;

import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ExchangePlanContentElementCommonProviders_Factory implements Factory<ExchangePlanContentElementCommonProviders> {
  private final Provider<Map<Class<?>, IExchangePlanContentElementCommonProvider>> providersProvider;

  public ExchangePlanContentElementCommonProviders_Factory(
      Provider<Map<Class<?>, IExchangePlanContentElementCommonProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ExchangePlanContentElementCommonProviders get() {
    // DoubleCheck.lazy wraps the provider so that the map is fetched at most once, on the first
    // get of the Lazy, and then reused. A new Lazy is made on each call here, so each providers
    // instance caches its own map.
    return newInstance(DoubleCheck.lazy(providersProvider));
  }

  public static ExchangePlanContentElementCommonProviders_Factory create(
      Provider<Map<Class<?>, IExchangePlanContentElementCommonProvider>> providersProvider) {
    return new ExchangePlanContentElementCommonProviders_Factory(providersProvider);
  }

  public static ExchangePlanContentElementCommonProviders newInstance(
      Lazy<Map<Class<?>, IExchangePlanContentElementCommonProvider>> providers) {
    return new ExchangePlanContentElementCommonProviders(providers);
  }
}
