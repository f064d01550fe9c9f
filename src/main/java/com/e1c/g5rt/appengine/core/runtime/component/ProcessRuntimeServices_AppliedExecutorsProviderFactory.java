/*
 * Dagger factory for the IAppliedFunctionalityAsyncExecutorsProvider held by a
 * ProcessRuntimeServices module. get() forwards to the static appliedExecutorsProvider helper,
 * which reads the module's stored field and throws through checkNotNullFromProvides if it is null.
 * The factory keeps no cache of its own: the ProcessScope recorded in ScopeMetadata is applied by
 * the component, and the module returns the same stored instance on every call anyway.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.runtime.espi.IAppliedFunctionalityAsyncExecutorsProvider;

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
public final class ProcessRuntimeServices_AppliedExecutorsProviderFactory implements Factory<IAppliedFunctionalityAsyncExecutorsProvider> {
  private final ProcessRuntimeServices module;

  public ProcessRuntimeServices_AppliedExecutorsProviderFactory(ProcessRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IAppliedFunctionalityAsyncExecutorsProvider get() {
    return appliedExecutorsProvider(module);
  }

  public static ProcessRuntimeServices_AppliedExecutorsProviderFactory create(
      ProcessRuntimeServices module) {
    return new ProcessRuntimeServices_AppliedExecutorsProviderFactory(module);
  }

  public static IAppliedFunctionalityAsyncExecutorsProvider appliedExecutorsProvider(
      ProcessRuntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.appliedExecutorsProvider());
  }
}
