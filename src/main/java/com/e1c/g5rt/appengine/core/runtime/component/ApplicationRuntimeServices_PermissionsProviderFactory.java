/*
 * Dagger Factory that yields the module's IPermissionsProvider. get delegates to the static
 * permissionsProvider, which calls the @Provides method and throws if it returns null; create is
 * the static way to build a factory.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.permissions.espi.IPermissionsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationRuntimeServices_PermissionsProviderFactory implements Factory<IPermissionsProvider> {
  // Captured at construction; every get call reads through this same module instance.
  private final ApplicationRuntimeServices module;

  public ApplicationRuntimeServices_PermissionsProviderFactory(ApplicationRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IPermissionsProvider get() {
    return permissionsProvider(module);
  }

  public static ApplicationRuntimeServices_PermissionsProviderFactory create(
      ApplicationRuntimeServices module) {
    return new ApplicationRuntimeServices_PermissionsProviderFactory(module);
  }

  public static IPermissionsProvider permissionsProvider(ApplicationRuntimeServices instance) {
    // The module constructor rejects a null provider, so this check restates that rule when the
    // value is provided.
    return Preconditions.checkNotNullFromProvides(instance.permissionsProvider());
  }
}
