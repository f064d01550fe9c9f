/*
 * Dagger factory for SubsystemsCollector, marked with request scope. It holds providers for the
 * package provider, the subsystems info resolver and the current runtime request. Each get pulls
 * one value from each provider and builds a new collector. The factory itself caches nothing.
 */
package com.e1c.g5rt.appengine.core.runtime;

import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.reflection.common.IProjectPackageProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations record the request scope and the absence of qualifiers for Dagger to read.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class SubsystemsCollector_Factory implements Factory<SubsystemsCollector> {
  private final Provider<IProjectPackageProvider> packageProvider;

  private final Provider<ISubsystemsInfoResolver> subsystemsProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  public SubsystemsCollector_Factory(Provider<IProjectPackageProvider> packageProvider,
      Provider<ISubsystemsInfoResolver> subsystemsProvider,
      Provider<IRuntimeRequest> requestProvider) {
    this.packageProvider = packageProvider;
    this.subsystemsProvider = subsystemsProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public SubsystemsCollector get() {
    // Providers are resolved at call time rather than at construction, so each collector gets the
    // values current when get runs.
    return newInstance(packageProvider.get(), subsystemsProvider.get(), requestProvider.get());
  }

  /**
   * Static alternative to the constructor.
   */
  public static SubsystemsCollector_Factory create(
      Provider<IProjectPackageProvider> packageProvider,
      Provider<ISubsystemsInfoResolver> subsystemsProvider,
      Provider<IRuntimeRequest> requestProvider) {
    return new SubsystemsCollector_Factory(packageProvider, subsystemsProvider, requestProvider);
  }

  /**
   * Builds the collector directly from ready values, bypassing the providers.
   */
  public static SubsystemsCollector newInstance(IProjectPackageProvider packageProvider,
      ISubsystemsInfoResolver subsystemsProvider, IRuntimeRequest request) {
    return new SubsystemsCollector(packageProvider, subsystemsProvider, request);
  }
}
