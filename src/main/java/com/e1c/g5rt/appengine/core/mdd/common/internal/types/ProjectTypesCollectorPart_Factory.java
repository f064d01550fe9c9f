/*
 * Dagger factory for ProjectTypesCollectorPart, whose only dependency is an IProjectTypeFactory.
 * Unlike the lazily wrapped factories, get() takes that dependency from the provider at once, each
 * time it builds a new collector part. create() and newInstance() give callers the factory or the
 * part without going through get().
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.IProjectTypeFactory;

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
public final class ProjectTypesCollectorPart_Factory implements Factory<ProjectTypesCollectorPart> {
  private final Provider<IProjectTypeFactory> typeFromPrjElementFactoryProvider;

  public ProjectTypesCollectorPart_Factory(
      Provider<IProjectTypeFactory> typeFromPrjElementFactoryProvider) {
    this.typeFromPrjElementFactoryProvider = typeFromPrjElementFactoryProvider;
  }

  @Override
  public ProjectTypesCollectorPart get() {
    // Because the dependency is fetched here, the provider's own scoping decides whether parts
    // share one IProjectTypeFactory.
    return newInstance(typeFromPrjElementFactoryProvider.get());
  }

  public static ProjectTypesCollectorPart_Factory create(
      Provider<IProjectTypeFactory> typeFromPrjElementFactoryProvider) {
    return new ProjectTypesCollectorPart_Factory(typeFromPrjElementFactoryProvider);
  }

  public static ProjectTypesCollectorPart newInstance(IProjectTypeFactory typeFromPrjElementFactory) {
    return new ProjectTypesCollectorPart(typeFromPrjElementFactory);
  }
}
