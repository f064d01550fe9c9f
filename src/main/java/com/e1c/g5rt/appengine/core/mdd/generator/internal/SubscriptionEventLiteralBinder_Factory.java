/*
 * Dagger-generated factory for SubscriptionEventLiteralBinder that takes the type handlers
 * provider from an injected Provider. The scope annotation records ProcessScope for the component,
 * and the factory itself keeps no instance between calls.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionEventLiteralBinder_Factory implements Factory<SubscriptionEventLiteralBinder> {
  private final Provider<ITypeHandlersProvider> typeHandlersProvider;

  public SubscriptionEventLiteralBinder_Factory(
      Provider<ITypeHandlersProvider> typeHandlersProvider) {
    this.typeHandlersProvider = typeHandlersProvider;
  }

  @Override
  public SubscriptionEventLiteralBinder get() {
    // Each call asks the Provider for a handlers provider and builds a new binder with it.
    return newInstance(typeHandlersProvider.get());
  }

  public static SubscriptionEventLiteralBinder_Factory create(
      Provider<ITypeHandlersProvider> typeHandlersProvider) {
    return new SubscriptionEventLiteralBinder_Factory(typeHandlersProvider);
  }

  /**
   * Builds a binder directly from a handlers provider, without going through a Provider.
   */
  public static SubscriptionEventLiteralBinder newInstance(
      ITypeHandlersProvider typeHandlersProvider) {
    return new SubscriptionEventLiteralBinder(typeHandlersProvider);
  }
}
