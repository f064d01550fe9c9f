/*
 * Supplies the IContainerInfoProvider of a ProcessRuntimeServices module to Dagger. Both get() and
 * the static containerInfoProvider helper end in the module's accessor, wrapped in
 * checkNotNullFromProvides so that a null binding fails at lookup instead of being injected.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;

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
public final class ProcessRuntimeServices_ContainerInfoProviderFactory implements Factory<IContainerInfoProvider> {
  private final ProcessRuntimeServices module;

  public ProcessRuntimeServices_ContainerInfoProviderFactory(ProcessRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IContainerInfoProvider get() {
    return containerInfoProvider(module);
  }

  // The static entry point that component code uses; it only wraps the given module, which must
  // already exist.
  public static ProcessRuntimeServices_ContainerInfoProviderFactory create(
      ProcessRuntimeServices module) {
    return new ProcessRuntimeServices_ContainerInfoProviderFactory(module);
  }

  public static IContainerInfoProvider containerInfoProvider(ProcessRuntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.containerInfoProvider());
  }
}
