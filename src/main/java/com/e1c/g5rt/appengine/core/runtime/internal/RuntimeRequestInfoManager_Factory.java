/*
 * Builds RuntimeRequestInfoManager instances for Dagger from providers of the current request and
 * of RuntimeRequestsManager. Its scope metadata marks the result as request scoped.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.internal.application.RuntimeRequestsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RuntimeRequestInfoManager_Factory implements Factory<RuntimeRequestInfoManager> {
  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<RuntimeRequestsManager> requestsManagerProvider;

  public RuntimeRequestInfoManager_Factory(Provider<IRuntimeRequest> requestProvider,
      Provider<RuntimeRequestsManager> requestsManagerProvider) {
    this.requestProvider = requestProvider;
    this.requestsManagerProvider = requestsManagerProvider;
  }

  @Override
  public RuntimeRequestInfoManager get() {
    // Each call resolves the request and the requests manager, then constructs a new manager bound
    // to that request.
    return newInstance(requestProvider.get(), requestsManagerProvider.get());
  }

  /**
   * Only wraps the two providers; resolution happens later, in get.
   */
  public static RuntimeRequestInfoManager_Factory create(Provider<IRuntimeRequest> requestProvider,
      Provider<RuntimeRequestsManager> requestsManagerProvider) {
    return new RuntimeRequestInfoManager_Factory(requestProvider, requestsManagerProvider);
  }

  /**
   * Constructs the object from dependencies that are already resolved. Sharing the package lets it
   * call the package-private constructor.
   */
  public static RuntimeRequestInfoManager newInstance(IRuntimeRequest request,
      RuntimeRequestsManager requestsManager) {
    return new RuntimeRequestInfoManager(request, requestsManager);
  }
}
