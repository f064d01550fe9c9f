/*
 * Dagger factory for the checker. get reads the current ITypeHandlersProvider from the injected
 * provider and builds a checker through newInstance; create only wraps the provider. The process
 * scope is only recorded in ScopeMetadata, and this class keeps no instance.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("all")
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class EmptyModuleRequiredHandlersChecker_Factory implements Factory<EmptyModuleRequiredHandlersChecker> {
  private final Provider<ITypeHandlersProvider> typeHandlersProvider;

  public EmptyModuleRequiredHandlersChecker_Factory(
      Provider<ITypeHandlersProvider> typeHandlersProvider) {
    this.typeHandlersProvider = typeHandlersProvider;
  }

  @Override
  public EmptyModuleRequiredHandlersChecker get() {
    // Each call constructs a new checker.
    return newInstance(typeHandlersProvider.get());
  }

  public static EmptyModuleRequiredHandlersChecker_Factory create(
      Provider<ITypeHandlersProvider> typeHandlersProvider) {
    return new EmptyModuleRequiredHandlersChecker_Factory(typeHandlersProvider);
  }

  public static EmptyModuleRequiredHandlersChecker newInstance(
      ITypeHandlersProvider typeHandlersProvider) {
    return new EmptyModuleRequiredHandlersChecker(typeHandlersProvider);
  }
}
