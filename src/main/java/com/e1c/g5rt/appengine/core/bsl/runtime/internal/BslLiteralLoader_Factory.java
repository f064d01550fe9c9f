/*
 * Dagger factory that builds BslLiteralLoader instances from four providers, with request-scope
 * metadata. get pulls one value from each provider and passes them to newInstance in constructor
 * order: parts, value factory, resolver, snapshot. This order differs from the field order in
 * BslLiteralLoader, so newInstance must stay aligned with the constructor's parameters. create
 * only wraps the providers into a factory.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslLiteralLoaderPart;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BslLiteralLoader_Factory implements Factory<BslLiteralLoader> {
  /**
   * Each provider is held rather than its value, and this factory itself caches nothing.
   */
  private final Provider<Set<IBslLiteralLoaderPart<?>>> partsProvider;

  private final Provider<IValueFactory> valueFactoryProvider;

  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<RtMetadataSnapshot> mdSnapshotProvider;

  public BslLiteralLoader_Factory(
      Provider<Set<IBslLiteralLoaderPart<?>>> partsProvider,
      Provider<IValueFactory> valueFactoryProvider,
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<RtMetadataSnapshot> mdSnapshotProvider) {
    this.partsProvider = partsProvider;
    this.valueFactoryProvider = valueFactoryProvider;
    this.mdResolverProvider = mdResolverProvider;
    this.mdSnapshotProvider = mdSnapshotProvider;
  }

  @Override
  public BslLiteralLoader get() {
    // Calls every provider once per get, so each call builds a new BslLiteralLoader.
    return newInstance(partsProvider.get(), valueFactoryProvider.get(), mdResolverProvider.get(), mdSnapshotProvider.get());
  }

  public static BslLiteralLoader_Factory create(
      Provider<Set<IBslLiteralLoaderPart<?>>> partsProvider,
      Provider<IValueFactory> valueFactoryProvider,
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<RtMetadataSnapshot> mdSnapshotProvider) {
    return new BslLiteralLoader_Factory(partsProvider, valueFactoryProvider, mdResolverProvider, mdSnapshotProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the dependencies.
   */
  public static BslLiteralLoader newInstance(Set<IBslLiteralLoaderPart<?>> parts,
      IValueFactory valueFactory, IRtMetadataResolver mdResolver, RtMetadataSnapshot mdSnapshot) {
    return new BslLiteralLoader(parts, valueFactory, mdResolver, mdSnapshot);
  }
}
