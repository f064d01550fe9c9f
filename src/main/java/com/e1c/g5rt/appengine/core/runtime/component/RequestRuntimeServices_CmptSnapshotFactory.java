/*
 * Supplies the request's CmptSnapshot as a Dagger Factory by reading it from the IRuntimeRequest
 * that requestProvider returns, through RequestRuntimeServices.cmptSnapshot. The factory holds
 * only that provider, asks it again on every get() and caches nothing itself.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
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
public final class RequestRuntimeServices_CmptSnapshotFactory implements Factory<CmptSnapshot> {
  private final Provider<IRuntimeRequest> requestProvider;

  public RequestRuntimeServices_CmptSnapshotFactory(Provider<IRuntimeRequest> requestProvider) {
    this.requestProvider = requestProvider;
  }

  @Override
  public CmptSnapshot get() {
    return cmptSnapshot(requestProvider.get());
  }

  public static RequestRuntimeServices_CmptSnapshotFactory create(
      Provider<IRuntimeRequest> requestProvider) {
    return new RequestRuntimeServices_CmptSnapshotFactory(requestProvider);
  }

  public static CmptSnapshot cmptSnapshot(IRuntimeRequest request) {
    // A request whose getCmptSnapshot returns null makes this throw NullPointerException rather
    // than put null into the graph.
    return Preconditions.checkNotNullFromProvides(RequestRuntimeServices.cmptSnapshot(request));
  }
}
