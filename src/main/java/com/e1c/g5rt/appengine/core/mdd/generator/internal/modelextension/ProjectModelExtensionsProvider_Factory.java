/*
 * Dagger factory for ProjectModelExtensionsProvider. It holds providers for the converter and the
 * YAML model factory and resolves both on every get(), passing them to newInstance in constructor
 * order. create wraps two providers, while newInstance builds directly from resolved values. The
 * ProcessScope annotation is carried only as metadata, so this class does not cache the instance
 * it returns.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension;

import com.e1c.g5rt.appengine.core.designtime.IXYamlModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory для {@link ProjectModelExtensionsProvider}
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProjectModelExtensionsProvider_Factory implements Factory<ProjectModelExtensionsProvider> {
  /**
   * Resolved on each get(); whether the converter it returns is shared depends on the provider
   * passed to create.
   */
  private final Provider<ProjectModelExtensionConverter> extensionModelConverterProvider;

  private final Provider<IXYamlModelFactory> modelFactoryProvider;

  public ProjectModelExtensionsProvider_Factory(
      Provider<ProjectModelExtensionConverter> extensionModelConverterProvider,
      Provider<IXYamlModelFactory> modelFactoryProvider) {
    this.extensionModelConverterProvider = extensionModelConverterProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  @Override
  public ProjectModelExtensionsProvider get() {
    // The arguments must follow constructor order: converter first, then model factory.
    return newInstance(extensionModelConverterProvider.get(), modelFactoryProvider.get());
  }

  public static ProjectModelExtensionsProvider_Factory create(
      Provider<ProjectModelExtensionConverter> extensionModelConverterProvider,
      Provider<IXYamlModelFactory> modelFactoryProvider) {
    return new ProjectModelExtensionsProvider_Factory(extensionModelConverterProvider, modelFactoryProvider);
  }

  public static ProjectModelExtensionsProvider newInstance(
      ProjectModelExtensionConverter extensionModelConverter, IXYamlModelFactory modelFactory) {
    return new ProjectModelExtensionsProvider(extensionModelConverter, modelFactory);
  }
}
