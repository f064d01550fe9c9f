/*
 * Supplies RequestBackgroundJobService objects to Dagger. The factory holds one Provider per
 * constructor argument. get asks both providers for a value and hands them to newInstance, which
 * calls the package-private constructor; that constructor is why the factory lives in the same
 * package. @ScopeMetadata records RequestScope, but the factory keeps no built service, so each
 * get yields a new object.
 */
package com.e1c.g5rt.appengine.backgroundjob.runtime;

import com.e1c.g5rt.appengine.core.backgroundjob.espi.IBackgroundJobService;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestBackgroundJobService_Factory implements Factory<RequestBackgroundJobService> {
  private final Provider<IBackgroundJobService> backgroundJobServiceProvider;

  private final Provider<G5ApplicationId> applicationIdProvider;

  public RequestBackgroundJobService_Factory(
      Provider<IBackgroundJobService> backgroundJobServiceProvider,
      Provider<G5ApplicationId> applicationIdProvider) {
    this.backgroundJobServiceProvider = backgroundJobServiceProvider;
    this.applicationIdProvider = applicationIdProvider;
  }

  @Override
  public RequestBackgroundJobService get() {
    // Providers are queried on each call, not when the factory is built, so each call gets
    // whatever the providers supply at that moment.
    return newInstance(backgroundJobServiceProvider.get(), applicationIdProvider.get());
  }

  /**
   * Unlike BackgroundJobCtEnvironmentFactory_Factory.create, this returns a new factory each call,
   * because each one carries its own providers.
   */
  public static RequestBackgroundJobService_Factory create(
      Provider<IBackgroundJobService> backgroundJobServiceProvider,
      Provider<G5ApplicationId> applicationIdProvider) {
    return new RequestBackgroundJobService_Factory(backgroundJobServiceProvider, applicationIdProvider);
  }

  /**
   * Static route to the package-private constructor, usable without providers when both
   * dependencies are already at hand.
   */
  public static RequestBackgroundJobService newInstance(IBackgroundJobService backgroundJobService,
      G5ApplicationId applicationId) {
    return new RequestBackgroundJobService(backgroundJobService, applicationId);
  }
}
