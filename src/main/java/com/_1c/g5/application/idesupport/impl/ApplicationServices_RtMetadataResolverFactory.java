/*
 * Supplies the application-scoped IRtMetadataResolver binding by passing an IDERtMetadataResolver
 * to the module's rtMetadataResolver method. The static rtMetadataResolver does the same call
 * without a factory instance, and get() goes through it.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ApplicationServices_RtMetadataResolverFactory implements Factory<IRtMetadataResolver> {
  private final ApplicationServices module;

  private final Provider<IDERtMetadataResolver> resolverProvider;

  public ApplicationServices_RtMetadataResolverFactory(ApplicationServices module,
      Provider<IDERtMetadataResolver> resolverProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public IRtMetadataResolver get() {
    // Each call takes a resolver from the provider and runs the module method again, so nothing is
    // cached here.
    return rtMetadataResolver(module, resolverProvider.get());
  }

  public static ApplicationServices_RtMetadataResolverFactory create(ApplicationServices module,
      Provider<IDERtMetadataResolver> resolverProvider) {
    return new ApplicationServices_RtMetadataResolverFactory(module, resolverProvider);
  }

  public static IRtMetadataResolver rtMetadataResolver(ApplicationServices instance,
      IDERtMetadataResolver resolver) {
    // A null result from the module method is turned into an exception here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.rtMetadataResolver(resolver));
  }
}
