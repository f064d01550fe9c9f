/*
 * Dagger Factory that yields the module's Supplier<IEventLog>. get delegates to the static
 * eventLog, which calls the @Provides method and throws if it returns null; create is the static
 * way to build a factory.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.eventlog.clientapi.IEventLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java8.util.function.Supplier;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationRuntimeServices_EventLogFactory implements Factory<Supplier<IEventLog>> {
  private final ApplicationRuntimeServices module;

  public ApplicationRuntimeServices_EventLogFactory(ApplicationRuntimeServices module) {
    this.module = module;
  }

  @Override
  public Supplier<IEventLog> get() {
    return eventLog(module);
  }

  public static ApplicationRuntimeServices_EventLogFactory create(
      ApplicationRuntimeServices module) {
    return new ApplicationRuntimeServices_EventLogFactory(module);
  }

  public static Supplier<IEventLog> eventLog(ApplicationRuntimeServices instance) {
    // Only the Supplier object is checked for null here; what the supplier later returns is not
    // checked by this factory.
    return Preconditions.checkNotNullFromProvides(instance.eventLog());
  }
}
