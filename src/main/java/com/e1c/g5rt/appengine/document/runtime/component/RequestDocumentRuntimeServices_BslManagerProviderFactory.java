/*
 * Builds the script-process service provider for documents. get takes a DocumentManager from the
 * injected Provider and passes it to RequestDocumentRuntimeServices.bslManagerProvider, whose
 * result is checked to be non-null.
 */
package com.e1c.g5rt.appengine.document.runtime.component;

import com.e1c.g5rt.appengine.document.runtime.DocumentManager;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory of the documents' manager as a process service, as Dagger generates it for
 * {@link RequestDocumentRuntimeServices#bslManagerProvider(DocumentManager)}.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestDocumentRuntimeServices_BslManagerProviderFactory implements Factory<IBslProcessServicesProvider> {
  /**
   * Asked on every get, so the Provider's own scoping decides whether the manager is shared.
   */
  private final Provider<DocumentManager> managerProvider;

  public RequestDocumentRuntimeServices_BslManagerProviderFactory(Provider<DocumentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    return bslManagerProvider(managerProvider.get());
  }

  public static RequestDocumentRuntimeServices_BslManagerProviderFactory create(Provider<DocumentManager> managerProvider) {
    return new RequestDocumentRuntimeServices_BslManagerProviderFactory(managerProvider);
  }

  public static IBslProcessServicesProvider bslManagerProvider(DocumentManager manager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // which its lambda result never is.
    return Preconditions.checkNotNullFromProvides(RequestDocumentRuntimeServices.bslManagerProvider(manager));
  }
}
