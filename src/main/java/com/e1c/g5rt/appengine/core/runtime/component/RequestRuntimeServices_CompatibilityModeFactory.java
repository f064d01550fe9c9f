/*
 * Supplies the G5CompatibilityMode of the current request as a Dagger Factory: get() fetches the
 * IRuntimeRequest from its provider and reads the mode through
 * RequestRuntimeServices.compatibilityMode. Nothing is stored between calls, so each get() reads
 * the request again.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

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
public final class RequestRuntimeServices_CompatibilityModeFactory implements Factory<G5CompatibilityMode> {
  private final Provider<IRuntimeRequest> requestProvider;

  public RequestRuntimeServices_CompatibilityModeFactory(
      Provider<IRuntimeRequest> requestProvider) {
    this.requestProvider = requestProvider;
  }

  @Override
  public G5CompatibilityMode get() {
    return compatibilityMode(requestProvider.get());
  }

  public static RequestRuntimeServices_CompatibilityModeFactory create(
      Provider<IRuntimeRequest> requestProvider) {
    return new RequestRuntimeServices_CompatibilityModeFactory(requestProvider);
  }

  public static G5CompatibilityMode compatibilityMode(IRuntimeRequest request) {
    // A null mode from the request is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(RequestRuntimeServices.compatibilityMode(request));
  }
}
