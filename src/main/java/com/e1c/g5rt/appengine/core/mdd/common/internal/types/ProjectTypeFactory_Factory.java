/*
 * Dagger factory that builds ProjectTypeFactory instances from a provider of the bound set of
 * IProjectTypeFactoryPart contributions. Each get() wraps that provider in a fresh caching Lazy,
 * so the set is not requested until the new ProjectTypeFactory first reads it, and is reused after
 * that.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectTypeFactory_Factory implements Factory<ProjectTypeFactory> {
  // Source of the contributed parts; it is queried only through the Lazy made in get().
  private final Provider<Set<IProjectTypeFactoryPart>> typeFactoriesProvider;

  public ProjectTypeFactory_Factory(Provider<Set<IProjectTypeFactoryPart>> typeFactoriesProvider) {
    this.typeFactoriesProvider = typeFactoriesProvider;
  }

  @Override
  public ProjectTypeFactory get() {
    return newInstance(
        DoubleCheck.lazy(typeFactoriesProvider));
  }

  public static ProjectTypeFactory_Factory create(
      Provider<Set<IProjectTypeFactoryPart>> typeFactoriesProvider) {
    return new ProjectTypeFactory_Factory(typeFactoriesProvider);
  }

  // Builds directly from an existing Lazy, skipping the wrapping done in get().
  public static ProjectTypeFactory newInstance(
      Lazy<Set<IProjectTypeFactoryPart>> typeFactories) {
    return new ProjectTypeFactory(typeFactories);
  }
}
