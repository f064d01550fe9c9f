/*
 * Dagger factory for AutoFormTypesFactory. It keeps a provider of the standard UI components types
 * factory. On each get it pulls the dependency from that provider and builds a new
 * AutoFormTypesFactory through newInstance. create wraps a given provider in a new factory, and
 * newInstance lets a caller pass the dependency directly.
 */
package com.e1c.g5rt.appengine.ui.entity.common.internal;

import com.e1c.g5rt.appengine.core.ui.components.common.types.IComponentsTypesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AutoFormTypesFactory_Factory implements Factory<AutoFormTypesFactory> {
  private final Provider<IComponentsTypesFactory> stdUiComponentsTypesFactoryProvider;

  public AutoFormTypesFactory_Factory(
      Provider<IComponentsTypesFactory> stdUiComponentsTypesFactoryProvider) {
    this.stdUiComponentsTypesFactoryProvider = stdUiComponentsTypesFactoryProvider;
  }

  @Override
  public AutoFormTypesFactory get() {
    // The provider is asked on every get, so whether successive factories share one dependency
    // depends on how that provider is scoped.
    return newInstance(stdUiComponentsTypesFactoryProvider.get());
  }

  public static AutoFormTypesFactory_Factory create(
      Provider<IComponentsTypesFactory> stdUiComponentsTypesFactoryProvider) {
    return new AutoFormTypesFactory_Factory(stdUiComponentsTypesFactoryProvider);
  }

  public static AutoFormTypesFactory newInstance(IComponentsTypesFactory stdUiComponentsTypesFactory) {
    return new AutoFormTypesFactory(stdUiComponentsTypesFactory);
  }
}
