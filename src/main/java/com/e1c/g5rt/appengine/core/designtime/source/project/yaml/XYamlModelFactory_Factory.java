/*
 * Builds XYamlModelFactory instances for Dagger out of five injected providers. The three
 * processor and provider sets are resolved at once on each get call, while the standard types
 * provider and the project element model provider are handed over as Lazy handles, so they are
 * resolved only when the built factory first asks for them. The static create method only stores
 * the providers, and newInstance builds directly from values that are already resolved.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IEClassProcessor;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeInfoPartProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeProcessor;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * The scope is recorded only as metadata; get keeps no instance of its own, so every call builds a
 * new XYamlModelFactory.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class XYamlModelFactory_Factory implements Factory<XYamlModelFactory> {
  private final Provider<Set<IETypeInfoPartProvider>> typeInfoProvidersProvider;

  private final Provider<IStdTypesProvider> stdTypesProvider;

  private final Provider<Set<IETypeProcessor>> dataTypeProcessorsProvider;

  private final Provider<Set<IEClassProcessor>> classProcessorsProvider;

  private final Provider<IProjectElementModelProvider> projectElementModelProvider;

  public XYamlModelFactory_Factory(
      Provider<Set<IETypeInfoPartProvider>> typeInfoProvidersProvider,
      Provider<IStdTypesProvider> stdTypesProvider,
      Provider<Set<IETypeProcessor>> dataTypeProcessorsProvider,
      Provider<Set<IEClassProcessor>> classProcessorsProvider,
      Provider<IProjectElementModelProvider> projectElementModelProvider) {
    this.typeInfoProvidersProvider = typeInfoProvidersProvider;
    this.stdTypesProvider = stdTypesProvider;
    this.dataTypeProcessorsProvider = dataTypeProcessorsProvider;
    this.classProcessorsProvider = classProcessorsProvider;
    this.projectElementModelProvider = projectElementModelProvider;
  }

  @Override
  public XYamlModelFactory get() {
    // The sets are fetched again on every call, while DoubleCheck.lazy wraps the two single
    // providers so each is looked up only on first use and then reused by that Lazy; each call
    // makes new Lazy handles, so built instances share no cached value.
    return newInstance(typeInfoProvidersProvider.get(), DoubleCheck.lazy(stdTypesProvider), dataTypeProcessorsProvider.get(), classProcessorsProvider.get(), DoubleCheck.lazy(projectElementModelProvider));
  }

  public static XYamlModelFactory_Factory create(
      Provider<Set<IETypeInfoPartProvider>> typeInfoProvidersProvider,
      Provider<IStdTypesProvider> stdTypesProvider,
      Provider<Set<IETypeProcessor>> dataTypeProcessorsProvider,
      Provider<Set<IEClassProcessor>> classProcessorsProvider,
      Provider<IProjectElementModelProvider> projectElementModelProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new XYamlModelFactory_Factory(typeInfoProvidersProvider, stdTypesProvider, dataTypeProcessorsProvider, classProcessorsProvider, projectElementModelProvider);
  }

  public static XYamlModelFactory newInstance(
      Set<IETypeInfoPartProvider> typeInfoProviders, Lazy<IStdTypesProvider> stdTypesProvider,
      Set<IETypeProcessor> dataTypeProcessors, Set<IEClassProcessor> classProcessors,
      Lazy<IProjectElementModelProvider> projectElementModelProvider) {
    // Skips all provider lookups and passes the resolved sets and Lazy handles straight to the
    // constructor; get ends up here.
    return new XYamlModelFactory(typeInfoProviders, stdTypesProvider, dataTypeProcessors, classProcessors, projectElementModelProvider);
  }
}
