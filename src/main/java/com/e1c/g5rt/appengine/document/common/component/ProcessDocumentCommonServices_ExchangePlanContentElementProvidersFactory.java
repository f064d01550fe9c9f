/*
 * Factory for the exchange plan map entry keyed by the document object project type. It holds a
 * Provider for DocumentExchangePlanContentElementCommonProvider and resolves it on each get(). It
 * then passes the value through the module method, which returns it unchanged under the
 * IExchangePlanContentElementCommonProvider interface. ProcessScope, recorded in @ScopeMetadata,
 * is applied by the component's caching wrapper rather than here.
 */
package com.e1c.g5rt.appengine.document.common.component;

import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.document.common.DocumentExchangePlanContentElementCommonProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessDocumentCommonServices_ExchangePlanContentElementProvidersFactory implements Factory<IExchangePlanContentElementCommonProvider> {
  // Kept unresolved until get(), so building this factory creates no exchange plan provider.
  private final Provider<DocumentExchangePlanContentElementCommonProvider> providerProvider;

  public ProcessDocumentCommonServices_ExchangePlanContentElementProvidersFactory(
      Provider<DocumentExchangePlanContentElementCommonProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  // Resolves the provider on every call; without the component's scoping wrapper, repeated calls
  // could yield different instances.
  @Override
  public IExchangePlanContentElementCommonProvider get() {
    return exchangePlanContentElementProviders(providerProvider.get());
  }

  public static ProcessDocumentCommonServices_ExchangePlanContentElementProvidersFactory create(
      Provider<DocumentExchangePlanContentElementCommonProvider> providerProvider) {
    return new ProcessDocumentCommonServices_ExchangePlanContentElementProvidersFactory(providerProvider);
  }

  // Static form usable without a factory. A null from the module method raises
  // NullPointerException.
  public static IExchangePlanContentElementCommonProvider exchangePlanContentElementProviders(
      DocumentExchangePlanContentElementCommonProvider impl) {
    return Preconditions.checkNotNullFromProvides(ProcessDocumentCommonServices.exchangePlanContentElementProviders(impl));
  }
}
