/*
 * Factory for ScheduledJobDesktopPredefinedProjectPart. It builds a new part on each get() call,
 * while the factory itself is one shared instance because it holds no state.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.desktop.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledJobDesktopPredefinedProjectPart_Factory implements Factory<ScheduledJobDesktopPredefinedProjectPart> {
  @Override
  public ScheduledJobDesktopPredefinedProjectPart get() {
    return newInstance();
  }

  public static ScheduledJobDesktopPredefinedProjectPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledJobDesktopPredefinedProjectPart newInstance() {
    return new ScheduledJobDesktopPredefinedProjectPart();
  }

  // The holder class delays creating the shared factory until create() first reads it. Class
  // initialization makes that creation happen once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final ScheduledJobDesktopPredefinedProjectPart_Factory INSTANCE = new ScheduledJobDesktopPredefinedProjectPart_Factory();
  }
}
