/*
 * Builds DescriptorComputationStrategies from three strategies, each handed over as a Lazy. None
 * of the strategies is created when the holder is built; each is created on its first Lazy.get()
 * and then reused by that holder. Only strategies that are actually used ever get built.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DescriptorComputationStrategies_Factory implements Factory<DescriptorComputationStrategies> {
  // Held as a Provider and wrapped into a Lazy only inside get(), so storing it here does not
  // create the strategy.
  private final Provider<OnApplicationUpdateComputationStrategy> onAppUpdateGetterProvider;

  private final Provider<SyncComputationStrategy> syncStrategyGetterProvider;

  private final Provider<DeferredComputationContextStrategy> onContextCloseStrategyGetterProvider;

  public DescriptorComputationStrategies_Factory(
      Provider<OnApplicationUpdateComputationStrategy> onAppUpdateGetterProvider,
      Provider<SyncComputationStrategy> syncStrategyGetterProvider,
      Provider<DeferredComputationContextStrategy> onContextCloseStrategyGetterProvider) {
    this.onAppUpdateGetterProvider = onAppUpdateGetterProvider;
    this.syncStrategyGetterProvider = syncStrategyGetterProvider;
    this.onContextCloseStrategyGetterProvider = onContextCloseStrategyGetterProvider;
  }

  @Override
  public DescriptorComputationStrategies get() {
    // Each call creates three new Lazy wrappers, so memoization is per holder: two holders from
    // two get() calls each call the Providers again on their own first use.
    return newInstance(DoubleCheck.lazy(onAppUpdateGetterProvider), DoubleCheck.lazy(syncStrategyGetterProvider), DoubleCheck.lazy(onContextCloseStrategyGetterProvider));
  }

  public static DescriptorComputationStrategies_Factory create(
      Provider<OnApplicationUpdateComputationStrategy> onAppUpdateGetterProvider,
      Provider<SyncComputationStrategy> syncStrategyGetterProvider,
      Provider<DeferredComputationContextStrategy> onContextCloseStrategyGetterProvider) {
    return new DescriptorComputationStrategies_Factory(onAppUpdateGetterProvider, syncStrategyGetterProvider, onContextCloseStrategyGetterProvider);
  }

  // Takes the Lazy wrappers as they are, so a caller controls when and how often each strategy is
  // built.
  public static DescriptorComputationStrategies newInstance(
      Lazy<OnApplicationUpdateComputationStrategy> onAppUpdateGetter,
      Lazy<SyncComputationStrategy> syncStrategyGetter,
      Lazy<DeferredComputationContextStrategy> onContextCloseStrategyGetter) {
    return new DescriptorComputationStrategies(onAppUpdateGetter, syncStrategyGetter, onContextCloseStrategyGetter);
  }
}
