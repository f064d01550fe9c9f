/*
 * Builds an IBslProcessServicesProvider from an RtMetadataSnapshot. get() obtains the snapshot
 * from its Provider and runs it through the static rtMetadataSnapshot method. That method
 * delegates to RequestCoreBslRtServices.Bindings and refuses a null result.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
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
    "rawtypes"
})
public final class RequestCoreBslRtServices_Bindings_RtMetadataSnapshotFactory implements Factory<IBslProcessServicesProvider> {
  private final Provider<RtMetadataSnapshot> snapshotProvider;

  public RequestCoreBslRtServices_Bindings_RtMetadataSnapshotFactory(
      Provider<RtMetadataSnapshot> snapshotProvider) {
    this.snapshotProvider = snapshotProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    // A new snapshot is requested and the binding is rerun on every call; nothing is cached here.
    return rtMetadataSnapshot(snapshotProvider.get());
  }

  public static RequestCoreBslRtServices_Bindings_RtMetadataSnapshotFactory create(
      Provider<RtMetadataSnapshot> snapshotProvider) {
    return new RequestCoreBslRtServices_Bindings_RtMetadataSnapshotFactory(snapshotProvider);
  }

  public static IBslProcessServicesProvider rtMetadataSnapshot(RtMetadataSnapshot snapshot) {
    // Throws NullPointerException if Bindings.rtMetadataSnapshot returns null, so a null result
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(RequestCoreBslRtServices.Bindings.rtMetadataSnapshot(snapshot));
  }
}
