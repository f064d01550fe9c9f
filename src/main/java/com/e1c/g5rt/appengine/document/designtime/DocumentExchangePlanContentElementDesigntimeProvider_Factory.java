/*
 * Dagger factory for DocumentExchangePlanContentElementDesigntimeProvider. It holds providers for
 * the two dependencies: the common exchange-plan content element provider and the design-time
 * exchange plan service. Each get() asks both providers for a value at that moment and passes
 * them, in constructor order, to newInstance, which calls the constructor directly. create simply
 * wraps the two providers in a new factory.
 */
package com.e1c.g5rt.appengine.document.designtime;

import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService;
import com.e1c.g5rt.appengine.document.common.DocumentExchangePlanContentElementCommonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentExchangePlanContentElementDesigntimeProvider_Factory implements Factory<DocumentExchangePlanContentElementDesigntimeProvider> {
  /**
   * Supplies the common content element provider; it is resolved on every get() instead of being
   * cached here.
   */
  private final Provider<DocumentExchangePlanContentElementCommonProvider> contentElementProvider;

  private final Provider<IExchangePlanDesigntimeService> exchangePlanDtServiceProvider;

  public DocumentExchangePlanContentElementDesigntimeProvider_Factory(
      Provider<DocumentExchangePlanContentElementCommonProvider> contentElementProvider,
      Provider<IExchangePlanDesigntimeService> exchangePlanDtServiceProvider) {
    this.contentElementProvider = contentElementProvider;
    this.exchangePlanDtServiceProvider = exchangePlanDtServiceProvider;
  }

  @Override
  public DocumentExchangePlanContentElementDesigntimeProvider get() {
    // The content element provider is resolved first, then the service. Whether these are shared
    // objects depends on the scopes behind the supplied providers.
    return newInstance(contentElementProvider.get(), exchangePlanDtServiceProvider.get());
  }

  public static DocumentExchangePlanContentElementDesigntimeProvider_Factory create(
      Provider<DocumentExchangePlanContentElementCommonProvider> contentElementProvider,
      Provider<IExchangePlanDesigntimeService> exchangePlanDtServiceProvider) {
    return new DocumentExchangePlanContentElementDesigntimeProvider_Factory(contentElementProvider, exchangePlanDtServiceProvider);
  }

  /**
   * Static entry point for when both dependencies are already in hand; it bypasses the providers
   * and builds the design-time provider directly.
   */
  public static DocumentExchangePlanContentElementDesigntimeProvider newInstance(
      DocumentExchangePlanContentElementCommonProvider contentElementProvider,
      IExchangePlanDesigntimeService exchangePlanDtService) {
    return new DocumentExchangePlanContentElementDesigntimeProvider(contentElementProvider, exchangePlanDtService);
  }
}
