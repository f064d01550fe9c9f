/*
 * Builds OnApplicationUpdateComputationStrategy from a single AccessControlComputeQueue. get()
 * resolves the queue Provider and passes the queue to the constructor.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded here, unlike the request-scoped factories beside it, so nothing marks this
 * strategy for reuse within a request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class OnApplicationUpdateComputationStrategy_Factory implements Factory<OnApplicationUpdateComputationStrategy> {
  private final Provider<AccessControlComputeQueue> computeQueueProvider;

  public OnApplicationUpdateComputationStrategy_Factory(
      Provider<AccessControlComputeQueue> computeQueueProvider) {
    this.computeQueueProvider = computeQueueProvider;
  }

  @Override
  public OnApplicationUpdateComputationStrategy get() {
    // Resolves the queue on every call, which creates a new strategy each time;
    // DescriptorComputationStrategies limits this by calling it through a Lazy at most once per
    // holder.
    return newInstance(computeQueueProvider.get());
  }

  public static OnApplicationUpdateComputationStrategy_Factory create(
      Provider<AccessControlComputeQueue> computeQueueProvider) {
    return new OnApplicationUpdateComputationStrategy_Factory(computeQueueProvider);
  }

  public static OnApplicationUpdateComputationStrategy newInstance(
      AccessControlComputeQueue computeQueue) {
    return new OnApplicationUpdateComputationStrategy(computeQueue);
  }
}
