/*
 * Dagger factory that builds AccumulationRegisterClientEntityServicePart, resolving the standard
 * form type provider from its Provider each time an instance is requested.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal;

import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier metadata is recorded, so this factory does not cache the instance itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccumulationRegisterClientEntityServicePart_Factory implements Factory<AccumulationRegisterClientEntityServicePart> {
  private final Provider<IStdFormTypeProvider> stdFormTypeProvider;

  public AccumulationRegisterClientEntityServicePart_Factory(
      Provider<IStdFormTypeProvider> stdFormTypeProvider) {
    this.stdFormTypeProvider = stdFormTypeProvider;
  }

  @Override
  public AccumulationRegisterClientEntityServicePart get() {
    // Each call asks the provider for a dependency and constructs a new part.
    return newInstance(stdFormTypeProvider.get());
  }

  /**
   * Wraps the given provider in a new factory rather than sharing one.
   */
  public static AccumulationRegisterClientEntityServicePart_Factory create(
      Provider<IStdFormTypeProvider> stdFormTypeProvider) {
    return new AccumulationRegisterClientEntityServicePart_Factory(stdFormTypeProvider);
  }

  /**
   * Direct construction path, used by get and available for callers that already hold the
   * dependency.
   */
  public static AccumulationRegisterClientEntityServicePart newInstance(
      IStdFormTypeProvider stdFormTypeProvider) {
    return new AccumulationRegisterClientEntityServicePart(stdFormTypeProvider);
  }
}
