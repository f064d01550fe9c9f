/*
 * Builds AccessControlInfoProvider objects, each wrapping the IViewProvider that get() resolves
 * eagerly from the single stored provider. create only stores that provider, and every get() call
 * constructs a fresh info provider through newInstance.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import com.e1c.g5.datalayer.views.IViewProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessControlInfoProvider_Factory implements Factory<AccessControlInfoProvider> {
  private final Provider<IViewProvider> viewProvider;

  public AccessControlInfoProvider_Factory(Provider<IViewProvider> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccessControlInfoProvider get() {
    // The view provider is fetched anew on each call, so whether two info providers share one
    // IViewProvider depends on what the stored provider returns.
    return newInstance(viewProvider.get());
  }

  public static AccessControlInfoProvider_Factory create(Provider<IViewProvider> viewProvider) {
    return new AccessControlInfoProvider_Factory(viewProvider);
  }

  public static AccessControlInfoProvider newInstance(IViewProvider viewProvider) {
    return new AccessControlInfoProvider(viewProvider);
  }
}
