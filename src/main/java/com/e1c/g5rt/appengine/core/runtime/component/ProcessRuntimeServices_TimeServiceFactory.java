/*
 * Dagger factory for the ITimeService of a ProcessRuntimeServices module. get() routes through the
 * static timeService helper to the module's public timeService() accessor and checks the result
 * for null with checkNotNullFromProvides. When the module is built with the builder, this is
 * either the service passed in or a DefaultTimeService chosen by build().
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.utils.common.time.ITimeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessRuntimeServices_TimeServiceFactory implements Factory<ITimeService> {
  private final ProcessRuntimeServices module;

  public ProcessRuntimeServices_TimeServiceFactory(ProcessRuntimeServices module) {
    this.module = module;
  }

  @Override
  public ITimeService get() {
    return timeService(module);
  }

  public static ProcessRuntimeServices_TimeServiceFactory create(ProcessRuntimeServices module) {
    return new ProcessRuntimeServices_TimeServiceFactory(module);
  }

  public static ITimeService timeService(ProcessRuntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.timeService());
  }
}
