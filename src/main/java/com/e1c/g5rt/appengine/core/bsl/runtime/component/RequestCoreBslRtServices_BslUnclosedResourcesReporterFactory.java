/*
 * Produces the request's IBslUnclosedResourcesReporter. Unlike the Bindings factories, this one
 * calls an instance method on a RequestCoreBslRtServices module object, so it keeps that module
 * alongside a Provider of the concrete BslUnclosedResourcesReporter. get() resolves the concrete
 * reporter and asks the module which reporter to return.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.internal.BslUnclosedResourcesReporter;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslUnclosedResourcesReporter;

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
public final class RequestCoreBslRtServices_BslUnclosedResourcesReporterFactory implements Factory<IBslUnclosedResourcesReporter> {
  // This module object must be supplied at construction, because bslUnclosedResourcesReporter is
  // invoked on it rather than statically.
  private final RequestCoreBslRtServices module;

  // Supplies the concrete reporter passed in as the default argument. It is resolved only when
  // get() runs.
  private final Provider<BslUnclosedResourcesReporter> defReporterProvider;

  public RequestCoreBslRtServices_BslUnclosedResourcesReporterFactory(
      RequestCoreBslRtServices module,
      Provider<BslUnclosedResourcesReporter> defReporterProvider) {
    this.module = module;
    this.defReporterProvider = defReporterProvider;
  }

  @Override
  public IBslUnclosedResourcesReporter get() {
    // The same module is used on every call, while a new default reporter is requested from the
    // Provider each time.
    return bslUnclosedResourcesReporter(module, defReporterProvider.get());
  }

  public static RequestCoreBslRtServices_BslUnclosedResourcesReporterFactory create(
      RequestCoreBslRtServices module,
      Provider<BslUnclosedResourcesReporter> defReporterProvider) {
    return new RequestCoreBslRtServices_BslUnclosedResourcesReporterFactory(module, defReporterProvider);
  }

  public static IBslUnclosedResourcesReporter bslUnclosedResourcesReporter(
      RequestCoreBslRtServices instance, BslUnclosedResourcesReporter defReporter) {
    // The module decides what to return for the given default reporter. A null return throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.bslUnclosedResourcesReporter(defReporter));
  }
}
