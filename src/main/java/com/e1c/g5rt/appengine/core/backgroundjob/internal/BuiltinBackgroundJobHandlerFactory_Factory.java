/*
 * Dagger Factory that builds BuiltinBackgroundJobHandlerFactory from a provider of the handler
 * set. get() reads the set from the provider when it is called and passes it to newInstance, which
 * calls the package-private constructor. create builds the factory itself, and ScopeMetadata
 * records RequestScope.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal;

import com.e1c.g5rt.appengine.core.backgroundjob.spi.IBuiltinBackgroundJobHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BuiltinBackgroundJobHandlerFactory_Factory implements Factory<BuiltinBackgroundJobHandlerFactory> {
  /**
   * The set is taken from this provider on each get() call, not once when the factory is built.
   */
  private final Provider<Set<IBuiltinBackgroundJobHandler>> builtinBackgroundJobHandlersProvider;

  public BuiltinBackgroundJobHandlerFactory_Factory(
      Provider<Set<IBuiltinBackgroundJobHandler>> builtinBackgroundJobHandlersProvider) {
    this.builtinBackgroundJobHandlersProvider = builtinBackgroundJobHandlersProvider;
  }

  @Override
  public BuiltinBackgroundJobHandlerFactory get() {
    return newInstance(builtinBackgroundJobHandlersProvider.get());
  }

  /**
   * Only wraps the provider; no handler factory is built until get() is called.
   */
  public static BuiltinBackgroundJobHandlerFactory_Factory create(
      Provider<Set<IBuiltinBackgroundJobHandler>> builtinBackgroundJobHandlersProvider) {
    return new BuiltinBackgroundJobHandlerFactory_Factory(builtinBackgroundJobHandlersProvider);
  }

  /**
   * Public entry point that reaches the package-private constructor from outside the type, using a
   * set the caller supplies.
   */
  public static BuiltinBackgroundJobHandlerFactory newInstance(
      Set<IBuiltinBackgroundJobHandler> builtinBackgroundJobHandlers) {
    return new BuiltinBackgroundJobHandlerFactory(builtinBackgroundJobHandlers);
  }
}
