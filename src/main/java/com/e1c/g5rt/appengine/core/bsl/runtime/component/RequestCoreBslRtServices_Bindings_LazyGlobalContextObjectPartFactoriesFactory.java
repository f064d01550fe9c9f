/*
 * Dagger factory that yields the map of lazily created global context object part factories, keyed
 * by class. get() asks the injected provider for the map of providers and hands it to
 * RequestCoreBslRtServices.Bindings.lazyGlobalContextObjectPartFactories, which builds the result;
 * a null result fails checkNotNullFromProvides instead of being injected. create and the public
 * constructor build equal factories, and the static method runs the binding without any factory
 * instance.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IGlobalContextObjectPartFactory;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestCoreBslRtServices_Bindings_LazyGlobalContextObjectPartFactoriesFactory
    implements Factory<Map<Class<?>, Lazy<? extends IGlobalContextObjectPartFactory>>> {
  private final Provider<Map<Class<?>, Provider<IGlobalContextObjectPartFactory>>> factories;

  public RequestCoreBslRtServices_Bindings_LazyGlobalContextObjectPartFactoriesFactory(
      Provider<Map<Class<?>, Provider<IGlobalContextObjectPartFactory>>> factories) {
    this.factories = factories;
  }

  @Override
  public Map<Class<?>, Lazy<? extends IGlobalContextObjectPartFactory>> get() {
    // The provider is asked on every call, so this class caches no map between calls.
    return lazyGlobalContextObjectPartFactories(factories.get());
  }

  public static RequestCoreBslRtServices_Bindings_LazyGlobalContextObjectPartFactoriesFactory create(
      Provider<Map<Class<?>, Provider<IGlobalContextObjectPartFactory>>> factories) {
    return new RequestCoreBslRtServices_Bindings_LazyGlobalContextObjectPartFactoriesFactory(factories);
  }

  public static Map<Class<?>, Lazy<? extends IGlobalContextObjectPartFactory>> lazyGlobalContextObjectPartFactories(
      Map<Class<?>, Provider<IGlobalContextObjectPartFactory>> factories) {
    return Preconditions.checkNotNullFromProvides(
        RequestCoreBslRtServices.Bindings.lazyGlobalContextObjectPartFactories(factories));
  }
}
