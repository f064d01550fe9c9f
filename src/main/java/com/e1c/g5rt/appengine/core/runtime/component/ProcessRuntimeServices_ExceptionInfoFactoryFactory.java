/*
 * Exposes to Dagger the IUnhandledExceptionHandler.IExceptionInfoFactory stored in a
 * ProcessRuntimeServices module. get() delegates to the static exceptionInfoFactory helper, which
 * calls the module accessor and passes the result through checkNotNullFromProvides. When the
 * module came from ProcessRuntimeServicesBuilder.build() without an explicit factory, the value
 * returned here is the ExceptionInfoFactory created there.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;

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
public final class ProcessRuntimeServices_ExceptionInfoFactoryFactory implements Factory<IUnhandledExceptionHandler.IExceptionInfoFactory> {
  private final ProcessRuntimeServices module;

  public ProcessRuntimeServices_ExceptionInfoFactoryFactory(ProcessRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IUnhandledExceptionHandler.IExceptionInfoFactory get() {
    return exceptionInfoFactory(module);
  }

  public static ProcessRuntimeServices_ExceptionInfoFactoryFactory create(
      ProcessRuntimeServices module) {
    return new ProcessRuntimeServices_ExceptionInfoFactoryFactory(module);
  }

  public static IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory(
      ProcessRuntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.exceptionInfoFactory());
  }
}
