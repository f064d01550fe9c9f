/*
 * Dagger factory that builds a ProjectElementYamlSourceFilesGenerator from a provider of
 * IXYamlModelFactory. get resolves the provider and passes the result to newInstance, which calls
 * the package-private constructor. create only wraps a provider. Each get builds a new generator.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.appengine.core.designtime.IXYamlModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProjectElementYamlSourceFilesGenerator_Factory implements Factory<ProjectElementYamlSourceFilesGenerator> {
  private final Provider<IXYamlModelFactory> xyamlModelFactoryProvider;

  public ProjectElementYamlSourceFilesGenerator_Factory(Provider<IXYamlModelFactory> xyamlModelFactoryProvider) {
    this.xyamlModelFactoryProvider = xyamlModelFactoryProvider;
  }

  @Override
  public ProjectElementYamlSourceFilesGenerator get() {
    // The provider is asked for its value each time get runs; the value is never cached here.
    return newInstance(xyamlModelFactoryProvider.get());
  }

  public static ProjectElementYamlSourceFilesGenerator_Factory create(
      Provider<IXYamlModelFactory> xyamlModelFactoryProvider) {
    return new ProjectElementYamlSourceFilesGenerator_Factory(xyamlModelFactoryProvider);
  }

  public static ProjectElementYamlSourceFilesGenerator newInstance(
      IXYamlModelFactory xyamlModelFactory) {
    return new ProjectElementYamlSourceFilesGenerator(xyamlModelFactory);
  }
}
