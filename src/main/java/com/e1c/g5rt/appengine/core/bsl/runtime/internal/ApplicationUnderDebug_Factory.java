/*
 * Dagger factory for ApplicationUnderDebug. On every call, get takes a metadata resolver and an
 * application manager from the two providers and passes them to newInstance, which calls the
 * injected constructor. create and newInstance are the static entry points used for wiring.
 * Because get constructs anew each time and keeps nothing, each call returns a new instance.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationUnderDebug_Factory implements Factory<ApplicationUnderDebug> {
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IApplicationManager> appManagerProvider;

  public ApplicationUnderDebug_Factory(Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IApplicationManager> appManagerProvider) {
    this.mdResolverProvider = mdResolverProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ApplicationUnderDebug get() {
    // The providers are queried on every call, so each instance gets whatever they supply at that
    // moment.
    return newInstance(mdResolverProvider.get(), appManagerProvider.get());
  }

  public static ApplicationUnderDebug_Factory create(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IApplicationManager> appManagerProvider) {
    return new ApplicationUnderDebug_Factory(mdResolverProvider, appManagerProvider);
  }

  public static ApplicationUnderDebug newInstance(IRtMetadataResolver mdResolver,
      IApplicationManager appManager) {
    return new ApplicationUnderDebug(mdResolver, appManager);
  }
}
