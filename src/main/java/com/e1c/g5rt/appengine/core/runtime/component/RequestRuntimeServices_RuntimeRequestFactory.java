/*
 * Exposes the request held by a RequestRuntimeServices module as the IRuntimeRequest binding.
 * Unlike the other factories here, it takes the module instance itself, since runtimeRequest() is
 * an instance method that reads the module's field.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestRuntimeServices_RuntimeRequestFactory implements Factory<IRuntimeRequest> {
  private final RequestRuntimeServices module;

  public RequestRuntimeServices_RuntimeRequestFactory(RequestRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IRuntimeRequest get() {
    // Every call returns the same request object, the one given to the module's constructor.
    return runtimeRequest(module);
  }

  public static RequestRuntimeServices_RuntimeRequestFactory create(RequestRuntimeServices module) {
    return new RequestRuntimeServices_RuntimeRequestFactory(module);
  }

  public static IRuntimeRequest runtimeRequest(RequestRuntimeServices instance) {
    // Throws NullPointerException if runtimeRequest() returns null.
    return Preconditions.checkNotNullFromProvides(instance.runtimeRequest());
  }
}
