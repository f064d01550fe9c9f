/*
 * Adapts a CmptSnapshot into an IBslProcessServicesProvider for request-scoped injection. get()
 * pulls a snapshot from the injected Provider and hands it to the static cmptSnapshot method,
 * which delegates to RequestCoreBslRtServices.Bindings.cmptSnapshot and rejects a null result.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;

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
public final class RequestCoreBslRtServices_Bindings_CmptSnapshotFactory implements Factory<IBslProcessServicesProvider> {
  private final Provider<CmptSnapshot> snapshotProvider;

  public RequestCoreBslRtServices_Bindings_CmptSnapshotFactory(Provider<CmptSnapshot> snapshotProvider) {
    this.snapshotProvider = snapshotProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    // Each call asks the Provider again and runs the binding again, because this object stores no
    // result; any reuse within a request has to come from whatever wraps this factory.
    return cmptSnapshot(snapshotProvider.get());
  }

  public static RequestCoreBslRtServices_Bindings_CmptSnapshotFactory create(
      Provider<CmptSnapshot> snapshotProvider) {
    return new RequestCoreBslRtServices_Bindings_CmptSnapshotFactory(snapshotProvider);
  }

  public static IBslProcessServicesProvider cmptSnapshot(CmptSnapshot snapshot) {
    // checkNotNullFromProvides throws NullPointerException if the binding method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(RequestCoreBslRtServices.Bindings.cmptSnapshot(snapshot));
  }
}
