/*
 * Dagger factory for BslUnclosedResourcesReporter. It stores the event log provider and, on each
 * get(), wraps it with DoubleCheck.lazy and passes it to the constructor, so the event log itself
 * is not created until a report is made.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BslUnclosedResourcesReporter_Factory implements Factory<BslUnclosedResourcesReporter> {
  private final Provider<IRequestEventLog> eventLogProvider;

  public BslUnclosedResourcesReporter_Factory(Provider<IRequestEventLog> eventLogProvider) {
    this.eventLogProvider = eventLogProvider;
  }

  @Override
  public BslUnclosedResourcesReporter get() {
    // Each call creates a new reporter with its own Lazy, which resolves the event log at most
    // once.
    return newInstance(DoubleCheck.lazy(eventLogProvider));
  }

  public static BslUnclosedResourcesReporter_Factory create(
      Provider<IRequestEventLog> eventLogProvider) {
    return new BslUnclosedResourcesReporter_Factory(eventLogProvider);
  }

  public static BslUnclosedResourcesReporter newInstance(Lazy<IRequestEventLog> eventLog) {
    return new BslUnclosedResourcesReporter(eventLog);
  }
}
