/*
 * Dagger factory for ProjectModelExtensionConverter. Each get() call asks the held provider for an
 * IXYamlModelFactory and passes it to newInstance, so every call yields a new converter.
 * ScopeMetadata records the process scope as metadata only; this class caches nothing.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension;

import com.e1c.g5rt.appengine.core.designtime.IXYamlModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory для {@link ProjectModelExtensionConverter}
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProjectModelExtensionConverter_Factory implements Factory<ProjectModelExtensionConverter> {
  /**
   * Kept unresolved and queried once per get() call, never in the constructor.
   */
  private final Provider<IXYamlModelFactory> modelFactoryProvider;

  public ProjectModelExtensionConverter_Factory(Provider<IXYamlModelFactory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  @Override
  public ProjectModelExtensionConverter get() {
    return newInstance(modelFactoryProvider.get());
  }

  public static ProjectModelExtensionConverter_Factory create(
      Provider<IXYamlModelFactory> modelFactoryProvider) {
    return new ProjectModelExtensionConverter_Factory(modelFactoryProvider);
  }

  /**
   * Builds directly from a resolved model factory and bypasses any provider.
   */
  public static ProjectModelExtensionConverter newInstance(IXYamlModelFactory modelFactory) {
    return new ProjectModelExtensionConverter(modelFactory);
  }
}
