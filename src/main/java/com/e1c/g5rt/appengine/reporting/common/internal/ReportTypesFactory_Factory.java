/*
 * Builds ReportTypesFactory instances for Dagger: it holds a provider of the components types
 * factory and, on each get, pulls one instance from it and passes it to newInstance.
 */
package com.e1c.g5rt.appengine.reporting.common.internal;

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
public final class ReportTypesFactory_Factory implements Factory<ReportTypesFactory> {
  private final Provider<IComponentsTypesFactory> componentsTypesFactoryProvider;

  public ReportTypesFactory_Factory(Provider<IComponentsTypesFactory> componentsTypesFactoryProvider) {
    this.componentsTypesFactoryProvider = componentsTypesFactoryProvider;
  }

  @Override
  public ReportTypesFactory get() {
    // The provider is asked on every call, so each returned factory receives whatever instance
    // that provider supplies at that moment.
    return newInstance(componentsTypesFactoryProvider.get());
  }

  public static ReportTypesFactory_Factory create(
      Provider<IComponentsTypesFactory> componentsTypesFactoryProvider) {
    return new ReportTypesFactory_Factory(componentsTypesFactoryProvider);
  }

  public static ReportTypesFactory newInstance(IComponentsTypesFactory componentsTypesFactory) {
    return new ReportTypesFactory(componentsTypesFactory);
  }
}
