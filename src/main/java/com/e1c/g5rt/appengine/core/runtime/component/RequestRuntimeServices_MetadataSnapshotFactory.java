/*
 * Provides the request's RtMetadataSnapshot as a Dagger Factory by reading it from the
 * IRuntimeRequest through RequestRuntimeServices.metadataSnapshot. The snapshot it yields feeds
 * other request bindings in the module, such as the structure layout provider built by
 * IStructureLayoutExResolver. Each get() queries the request again, and the factory keeps no copy.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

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
public final class RequestRuntimeServices_MetadataSnapshotFactory implements Factory<RtMetadataSnapshot> {
  private final Provider<IRuntimeRequest> requestProvider;

  public RequestRuntimeServices_MetadataSnapshotFactory(Provider<IRuntimeRequest> requestProvider) {
    this.requestProvider = requestProvider;
  }

  @Override
  public RtMetadataSnapshot get() {
    return metadataSnapshot(requestProvider.get());
  }

  public static RequestRuntimeServices_MetadataSnapshotFactory create(
      Provider<IRuntimeRequest> requestProvider) {
    return new RequestRuntimeServices_MetadataSnapshotFactory(requestProvider);
  }

  public static RtMetadataSnapshot metadataSnapshot(IRuntimeRequest request) {
    // A null snapshot from the request becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RequestRuntimeServices.metadataSnapshot(request));
  }
}
