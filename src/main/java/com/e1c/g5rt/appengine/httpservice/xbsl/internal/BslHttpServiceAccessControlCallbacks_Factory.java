/*
 * Dagger-style factory that builds request-scoped access-control callbacks. It holds providers for
 * the module-instance provider and for the helper. Each get() wraps the first provider in a lazy
 * handle and asks the second for the helper right away, so the module provider is only resolved
 * when a handler is actually called.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BslHttpServiceAccessControlCallbacks_Factory implements Factory<BslHttpServiceAccessControlCallbacks> {
  private final Provider<IBslModuleInstanceProvider> bslModuleProvider;

  private final Provider<BslHttpServiceAccessDescriptorsComputingHelper> computingHelperProvider;

  public BslHttpServiceAccessControlCallbacks_Factory(
      Provider<IBslModuleInstanceProvider> bslModuleProvider,
      Provider<BslHttpServiceAccessDescriptorsComputingHelper> computingHelperProvider) {
    this.bslModuleProvider = bslModuleProvider;
    this.computingHelperProvider = computingHelperProvider;
  }

  @Override
  public BslHttpServiceAccessControlCallbacks get() {
    // DoubleCheck.lazy resolves the provider once, on the first get() of the handle, and then
    // reuses that value. A fresh lazy handle is made for every callbacks instance.
    return newInstance(DoubleCheck.lazy(bslModuleProvider), computingHelperProvider.get());
  }

  /**
   * Creates a new factory around the given providers and resolves neither of them.
   */
  public static BslHttpServiceAccessControlCallbacks_Factory create(
      Provider<IBslModuleInstanceProvider> bslModuleProvider,
      Provider<BslHttpServiceAccessDescriptorsComputingHelper> computingHelperProvider) {
    return new BslHttpServiceAccessControlCallbacks_Factory(bslModuleProvider, computingHelperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build an instance directly, bypassing the
   * providers.
   */
  public static BslHttpServiceAccessControlCallbacks newInstance(
      Lazy<IBslModuleInstanceProvider> bslModuleProvider,
      BslHttpServiceAccessDescriptorsComputingHelper computingHelper) {
    return new BslHttpServiceAccessControlCallbacks(bslModuleProvider, computingHelper);
  }
}
