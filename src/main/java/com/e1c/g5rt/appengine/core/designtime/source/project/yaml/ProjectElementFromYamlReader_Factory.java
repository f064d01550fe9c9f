/*
 * Dagger-generated factory that builds ProjectElementFromYamlReader from three injected providers.
 * The ProcessScope name is kept only as scope metadata, and get() itself constructs a new reader
 * on every call.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProjectElementFromYamlReader_Factory implements Factory<ProjectElementFromYamlReader> {
  private final Provider<IPredefinedSubsystemsProvider> predefinedSubsystemsProvider;

  private final Provider<IProjectElementModelProvider> projectElementModelProvider;

  private final Provider<XYamlModelFactory> xyamlModelFactoryProvider;

  public ProjectElementFromYamlReader_Factory(
      Provider<IPredefinedSubsystemsProvider> predefinedSubsystemsProvider,
      Provider<IProjectElementModelProvider> projectElementModelProvider,
      Provider<XYamlModelFactory> xyamlModelFactoryProvider) {
    this.predefinedSubsystemsProvider = predefinedSubsystemsProvider;
    this.projectElementModelProvider = projectElementModelProvider;
    this.xyamlModelFactoryProvider = xyamlModelFactoryProvider;
  }

  /**
   * The providers are queried when get() runs, not when the factory is built, so dependencies are
   * obtained lazily.
   */
  @Override
  public ProjectElementFromYamlReader get() {
    return newInstance(predefinedSubsystemsProvider.get(), projectElementModelProvider.get(), xyamlModelFactoryProvider.get());
  }

  public static ProjectElementFromYamlReader_Factory create(
      Provider<IPredefinedSubsystemsProvider> predefinedSubsystemsProvider,
      Provider<IProjectElementModelProvider> projectElementModelProvider,
      Provider<XYamlModelFactory> xyamlModelFactoryProvider) {
    return new ProjectElementFromYamlReader_Factory(predefinedSubsystemsProvider, projectElementModelProvider, xyamlModelFactoryProvider);
  }

  /**
   * Builds a reader from ready dependencies without providers. It lives in the same package
   * because the reader's constructor is package-private.
   */
  public static ProjectElementFromYamlReader newInstance(
      IPredefinedSubsystemsProvider predefinedSubsystemsProvider,
      IProjectElementModelProvider projectElementModelProvider,
      XYamlModelFactory xyamlModelFactory) {
    return new ProjectElementFromYamlReader(predefinedSubsystemsProvider, projectElementModelProvider, xyamlModelFactory);
  }
}
