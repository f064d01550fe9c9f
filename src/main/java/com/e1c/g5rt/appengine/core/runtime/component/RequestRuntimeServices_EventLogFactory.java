/*
 * Turns a Supplier of IEventLog into the IEventLog binding as a Dagger Factory. get() takes the
 * supplier from its provider, and RequestRuntimeServices.eventLog then calls the supplier. Because
 * nothing is cached here, each get() calls the supplier again.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.eventlog.clientapi.IEventLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java8.util.function.Supplier;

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
public final class RequestRuntimeServices_EventLogFactory implements Factory<IEventLog> {
  private final Provider<Supplier<IEventLog>> eventLogProvider;

  public RequestRuntimeServices_EventLogFactory(Provider<Supplier<IEventLog>> eventLogProvider) {
    this.eventLogProvider = eventLogProvider;
  }

  @Override
  public IEventLog get() {
    return eventLog(eventLogProvider.get());
  }

  public static RequestRuntimeServices_EventLogFactory create(
      Provider<Supplier<IEventLog>> eventLogProvider) {
    return new RequestRuntimeServices_EventLogFactory(eventLogProvider);
  }

  public static IEventLog eventLog(Supplier<IEventLog> eventLogProvider) {
    // If the supplier yields null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RequestRuntimeServices.eventLog(eventLogProvider));
  }
}
