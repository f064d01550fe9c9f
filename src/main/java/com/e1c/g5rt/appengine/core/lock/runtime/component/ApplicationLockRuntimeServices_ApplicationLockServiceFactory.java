/*
 * Factory that gets the application lock service from a given module instance. `create` only wraps
 * the module, and each `get` call asks the module's provider method and rejects a null result
 * through Dagger's provides check.
 */
package com.e1c.g5rt.appengine.core.lock.runtime.component;

import com.e1c.g5rt.appengine.core.lock.runtime.IApplicationLockService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationLockRuntimeServices_ApplicationLockServiceFactory implements Factory<IApplicationLockService> {
  private final ApplicationLockRuntimeServices module;

  public ApplicationLockRuntimeServices_ApplicationLockServiceFactory(ApplicationLockRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IApplicationLockService get() {
    return applicationLockService(module);
  }

  public static ApplicationLockRuntimeServices_ApplicationLockServiceFactory create(ApplicationLockRuntimeServices module) {
    return new ApplicationLockRuntimeServices_ApplicationLockServiceFactory(module);
  }

  public static IApplicationLockService applicationLockService(ApplicationLockRuntimeServices instance) {
    // Throws if the module method returns null. The module returns a field set in its constructor,
    // so repeated calls give the same instance.
    return Preconditions.checkNotNullFromProvides(instance.applicationLockService());
  }
}
