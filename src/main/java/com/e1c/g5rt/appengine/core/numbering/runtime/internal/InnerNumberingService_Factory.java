/*
 * Dagger factory that builds InnerNumberingService from providers of the master numbering service
 * and the application id. get() asks both providers for their values and passes them to
 * newInstance, so each call yields a new service. The factory keeps no instance itself, and the
 * application scope appears here only as annotation metadata.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.internal;

import com.e1c.g5rt.appengine.core.numbering.espi.IMasterNumberingService;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class InnerNumberingService_Factory implements Factory<InnerNumberingService> {
  private final Provider<IMasterNumberingService> masterNumberingServiceProvider;

  private final Provider<G5ApplicationId> applicationIdProvider;

  public InnerNumberingService_Factory(Provider<IMasterNumberingService> masterNumberingServiceProvider,
      Provider<G5ApplicationId> applicationIdProvider) {
    this.masterNumberingServiceProvider = masterNumberingServiceProvider;
    this.applicationIdProvider = applicationIdProvider;
  }

  // Providers are read on each call, not at construction, so dependencies are resolved only when a
  // service is requested.
  @Override
  public InnerNumberingService get() {
    return newInstance(masterNumberingServiceProvider.get(), applicationIdProvider.get());
  }

  // Static creation entry equivalent to the constructor.
  public static InnerNumberingService_Factory create(Provider<IMasterNumberingService> masterNumberingServiceProvider,
      Provider<G5ApplicationId> applicationIdProvider) {
    return new InnerNumberingService_Factory(masterNumberingServiceProvider, applicationIdProvider);
  }

  // Builds the service directly from ready values without providers, giving public access to the
  // package-private constructor.
  public static InnerNumberingService newInstance(IMasterNumberingService masterNumberingService,
      G5ApplicationId applicationId) {
    return new InnerNumberingService(masterNumberingService, applicationId);
  }
}
