/*
 * Supplies the request-scoped IStructureLayoutExProvider for Dagger: get() pulls a structure
 * layout resolver and a metadata snapshot from their providers and passes both to
 * RequestRuntimeServices.structureLayoutExProvider. The static create and
 * structureLayoutExProvider methods let the component build the factory or run the provision
 * directly.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IStructureLayoutExResolver;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records RequestScope for the component; the factory itself keeps no instance between calls.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestRuntimeServices_StructureLayoutExProviderFactory implements Factory<IStructureLayoutExProvider> {
  private final Provider<IStructureLayoutExResolver> structureLayoutResolverProvider;

  private final Provider<RtMetadataSnapshot> mdSnapshotProvider;

  public RequestRuntimeServices_StructureLayoutExProviderFactory(
      Provider<IStructureLayoutExResolver> structureLayoutResolverProvider,
      Provider<RtMetadataSnapshot> mdSnapshotProvider) {
    this.structureLayoutResolverProvider = structureLayoutResolverProvider;
    this.mdSnapshotProvider = mdSnapshotProvider;
  }

  @Override
  public IStructureLayoutExProvider get() {
    // Each call asks both providers anew, so what is shared between calls depends on how those
    // providers are scoped.
    return structureLayoutExProvider(structureLayoutResolverProvider.get(), mdSnapshotProvider.get());
  }

  public static RequestRuntimeServices_StructureLayoutExProviderFactory create(
      Provider<IStructureLayoutExResolver> structureLayoutResolverProvider,
      Provider<RtMetadataSnapshot> mdSnapshotProvider) {
    return new RequestRuntimeServices_StructureLayoutExProviderFactory(structureLayoutResolverProvider, mdSnapshotProvider);
  }

  public static IStructureLayoutExProvider structureLayoutExProvider(
      IStructureLayoutExResolver structureLayoutResolver, RtMetadataSnapshot mdSnapshot) {
    // checkNotNullFromProvides turns a null result from the provision method into a
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(RequestRuntimeServices.structureLayoutExProvider(structureLayoutResolver, mdSnapshot));
  }
}
