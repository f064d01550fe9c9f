/*
 * Dagger factory that exposes the ITypesStorage bound by the ApplicationRuntimeServices module.
 * get() passes the stored module to the static typesStorage helper, which calls the module's
 * typesStorage() and fails through checkNotNullFromProvides if that returns null.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;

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
public final class ApplicationRuntimeServices_TypesStorageFactory implements Factory<ITypesStorage> {
  private final ApplicationRuntimeServices module;

  public ApplicationRuntimeServices_TypesStorageFactory(ApplicationRuntimeServices module) {
    this.module = module;
  }

  @Override
  public ITypesStorage get() {
    return typesStorage(module);
  }

  public static ApplicationRuntimeServices_TypesStorageFactory create(
      ApplicationRuntimeServices module) {
    return new ApplicationRuntimeServices_TypesStorageFactory(module);
  }

  // Static, so component code can call it without a factory instance. Nothing is cached here; the
  // ApplicationScope recorded in ScopeMetadata is applied by the component.
  public static ITypesStorage typesStorage(ApplicationRuntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.typesStorage());
  }
}
