/*
 * Dagger factory that builds the predefined project provider from the module instance and two
 * providers. get() wraps the parts provider in DoubleCheck.lazy, so the parts set is built only on
 * first use and then reused. It resolves the subsystems provider at once and calls the module's
 * method through the static helper. The helper rejects a null result. Process scoping is applied
 * by the component that uses this factory, not here.
 */
package com.e1c.g5rt.appengine.core.designtime.component;

import com.e1c.g5rt.appengine.core.designtime.IPredefinedProjectProvider;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProcessCoreDesigntimeServices_PredefinedProjectProviderFactory implements Factory<IPredefinedProjectProvider> {
  private final ProcessCoreDesigntimeServices module;

  private final Provider<Set<PredefinedProjectPartProvider>> predefinedProjectPartsProvider;

  private final Provider<IPredefinedSubsystemsProvider> predefinedSubsystemsProvider;

  public ProcessCoreDesigntimeServices_PredefinedProjectProviderFactory(
      ProcessCoreDesigntimeServices module,
      Provider<Set<PredefinedProjectPartProvider>> predefinedProjectPartsProvider,
      Provider<IPredefinedSubsystemsProvider> predefinedSubsystemsProvider) {
    this.module = module;
    this.predefinedProjectPartsProvider = predefinedProjectPartsProvider;
    this.predefinedSubsystemsProvider = predefinedSubsystemsProvider;
  }

  @Override
  public IPredefinedProjectProvider get() {
    // Each get() builds a fresh Lazy, so caching of the parts set holds only within the provider
    // created by this call.
    return predefinedProjectProvider(module, DoubleCheck.lazy(predefinedProjectPartsProvider), predefinedSubsystemsProvider.get());
  }

  public static ProcessCoreDesigntimeServices_PredefinedProjectProviderFactory create(
      ProcessCoreDesigntimeServices module, Provider<Set<PredefinedProjectPartProvider>> predefinedProjectPartsProvider,
      Provider<IPredefinedSubsystemsProvider> predefinedSubsystemsProvider) {
    return new ProcessCoreDesigntimeServices_PredefinedProjectProviderFactory(module, predefinedProjectPartsProvider, predefinedSubsystemsProvider);
  }

  // Also callable directly with a Lazy already at hand, bypassing the Provider fields.
  public static IPredefinedProjectProvider predefinedProjectProvider(ProcessCoreDesigntimeServices instance,
      Lazy<Set<PredefinedProjectPartProvider>> predefinedProjectParts,
      IPredefinedSubsystemsProvider predefinedSubsystemsProvider) {
    // Throws if the module method returns null, because an @Provides method must not return null.
    return Preconditions.checkNotNullFromProvides(instance.predefinedProjectProvider(predefinedProjectParts, predefinedSubsystemsProvider));
  }
}
