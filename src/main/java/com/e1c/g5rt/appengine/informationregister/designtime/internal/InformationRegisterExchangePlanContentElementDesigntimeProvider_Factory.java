/*
 * Builds InformationRegisterExchangePlanContentElementDesigntimeProvider objects for Dagger from
 * two injected Providers: the common content element provider and the exchange plan design-time
 * service. create() wraps the two providers in a factory. get() resolves both of them and hands
 * the values to newInstance, which calls the constructor. The factory holds only the two Provider
 * references and no built object.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal;

import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService;
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterExchangePlanContentElementCommonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InformationRegisterExchangePlanContentElementDesigntimeProvider_Factory implements Factory<InformationRegisterExchangePlanContentElementDesigntimeProvider> {
  // Stored as given and not checked for null here; a null provider fails only once get() is
  // called.
  private final Provider<InformationRegisterExchangePlanContentElementCommonProvider> commonProvider;

  private final Provider<IExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider;

  public InformationRegisterExchangePlanContentElementDesigntimeProvider_Factory(
      Provider<InformationRegisterExchangePlanContentElementCommonProvider> commonProvider,
      Provider<IExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider) {
    this.commonProvider = commonProvider;
    this.exchangePlanDesigntimeServiceProvider = exchangePlanDesigntimeServiceProvider;
  }

  // The scope named in the class metadata is not applied in this method: every call builds a new
  // object.
  @Override
  public InformationRegisterExchangePlanContentElementDesigntimeProvider get() {
    // Java evaluates arguments left to right, so the common provider is asked first; if it throws,
    // the exchange plan service is never requested.
    return newInstance(commonProvider.get(), exchangePlanDesigntimeServiceProvider.get());
  }

  public static InformationRegisterExchangePlanContentElementDesigntimeProvider_Factory create(
      Provider<InformationRegisterExchangePlanContentElementCommonProvider> commonProvider,
      Provider<IExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider) {
    return new InformationRegisterExchangePlanContentElementDesigntimeProvider_Factory(commonProvider, exchangePlanDesigntimeServiceProvider);
  }

  // Argument order must match the constructor, common provider first and then the exchange plan
  // service.
  public static InformationRegisterExchangePlanContentElementDesigntimeProvider newInstance(
      InformationRegisterExchangePlanContentElementCommonProvider commonProvider,
      IExchangePlanDesigntimeService exchangePlanDesigntimeService) {
    return new InformationRegisterExchangePlanContentElementDesigntimeProvider(commonProvider, exchangePlanDesigntimeService);
  }
}
