/*
 * Dagger factory that exposes the document design-time provider through the
 * IExchangePlanContentElementDesigntimeProvider interface. It keeps a provider for
 * DocumentExchangePlanContentElementDesigntimeProvider and resolves it on each get(). The instance
 * goes to the companion's exchangePlanContentElementProviders method, whose result must be
 * non-null. Unlike the date generator factories, create builds a new factory per call because this
 * one carries a dependency.
 */
package com.e1c.g5rt.appengine.document.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.document.designtime.DocumentExchangePlanContentElementDesigntimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessDocumentDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory implements Factory<IExchangePlanContentElementDesigntimeProvider> {
  /**
   * Source of the concrete document provider, consulted again on every get().
   */
  private final Provider<DocumentExchangePlanContentElementDesigntimeProvider> providerProvider;

  public ProcessDocumentDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory(
      Provider<DocumentExchangePlanContentElementDesigntimeProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IExchangePlanContentElementDesigntimeProvider get() {
    return exchangePlanContentElementProviders(providerProvider.get());
  }

  public static ProcessDocumentDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory create(
      Provider<DocumentExchangePlanContentElementDesigntimeProvider> providerProvider) {
    return new ProcessDocumentDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory(providerProvider);
  }

  public static IExchangePlanContentElementDesigntimeProvider exchangePlanContentElementProviders(
      DocumentExchangePlanContentElementDesigntimeProvider provider) {
    // The companion method decides how the concrete provider is exposed through the interface; the
    // not-null check turns a null return into an exception during injection.
    return Preconditions.checkNotNullFromProvides(ProcessDocumentDesigntimeServices.Companion.exchangePlanContentElementProviders(provider));
  }
}
