/*
 * Builds the ISubsystemsInfoProvider for the request-scoped object graph as a Dagger Factory.
 * get() pulls a resolver and a metadata snapshot from the two injected providers and hands them to
 * RequestMddServices.subsystemsInfoProvider, rejecting a null result. The factory keeps no
 * instance of its own, so each get() repeats the whole lookup. Holding one provider per request is
 * left to whatever wraps the factory under the RequestScope recorded in the annotation.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RequestMddServices_SubsystemsInfoProviderFactory implements Factory<ISubsystemsInfoProvider> {
  private final Provider<ISubsystemsInfoResolver> resolverProvider;

  private final Provider<RtMetadataSnapshot> snapshotProvider;

  public RequestMddServices_SubsystemsInfoProviderFactory(
      Provider<ISubsystemsInfoResolver> resolverProvider,
      Provider<RtMetadataSnapshot> snapshotProvider) {
    this.resolverProvider = resolverProvider;
    this.snapshotProvider = snapshotProvider;
  }

  @Override
  public ISubsystemsInfoProvider get() {
    // Both providers are asked on every call, the resolver first and then the snapshot.
    return subsystemsInfoProvider(resolverProvider.get(), snapshotProvider.get());
  }

  public static RequestMddServices_SubsystemsInfoProviderFactory create(
      Provider<ISubsystemsInfoResolver> resolverProvider,
      Provider<RtMetadataSnapshot> snapshotProvider) {
    return new RequestMddServices_SubsystemsInfoProviderFactory(resolverProvider, snapshotProvider);
  }

  public static ISubsystemsInfoProvider subsystemsInfoProvider(ISubsystemsInfoResolver resolver,
      RtMetadataSnapshot snapshot) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(RequestMddServices.subsystemsInfoProvider(resolver, snapshot));
  }
}
