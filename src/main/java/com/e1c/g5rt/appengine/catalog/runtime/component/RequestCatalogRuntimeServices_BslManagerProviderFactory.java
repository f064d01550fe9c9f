/*
 * Builds the IBslProcessServicesProvider for CatalogManager. get pulls the manager from its
 * Provider and passes it to the module's static bslManagerProvider, then the result is checked not
 * to be null.
 */
package com.e1c.g5rt.appengine.catalog.runtime.component;

import com.e1c.g5rt.appengine.catalog.runtime.CatalogManager;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory of the catalogs' manager as a process service, as Dagger generates it for
 * {@link RequestCatalogRuntimeServices#bslManagerProvider(CatalogManager)}.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestCatalogRuntimeServices_BslManagerProviderFactory implements Factory<IBslProcessServicesProvider> {
  /**
   * Supplies the CatalogManager only when get asks for it.
   */
  private final Provider<CatalogManager> managerProvider;

  public RequestCatalogRuntimeServices_BslManagerProviderFactory(Provider<CatalogManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    // The manager is fetched on each get rather than at construction, so the Provider decides
    // whether the same manager comes back.
    return bslManagerProvider(managerProvider.get());
  }

  public static RequestCatalogRuntimeServices_BslManagerProviderFactory create(Provider<CatalogManager> managerProvider) {
    // create only wraps the Provider and does not touch the manager yet.
    return new RequestCatalogRuntimeServices_BslManagerProviderFactory(managerProvider);
  }

  public static IBslProcessServicesProvider bslManagerProvider(CatalogManager manager) {
    // checkNotNullFromProvides throws if the module method returns null. The module's lambda is
    // never null, so this check passes.
    return Preconditions.checkNotNullFromProvides(RequestCatalogRuntimeServices.bslManagerProvider(manager));
  }
}
