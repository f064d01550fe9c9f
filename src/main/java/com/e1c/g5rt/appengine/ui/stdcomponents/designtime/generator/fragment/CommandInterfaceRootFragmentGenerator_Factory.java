/*
 * Dagger Factory for CommandInterfaceRootFragmentGenerator. It takes the template service from a
 * provider and calls the package-private constructor, which is reachable because both classes
 * share a package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment;

import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommandInterfaceRootFragmentGenerator_Factory implements Factory<CommandInterfaceRootFragmentGenerator> {
  private final Provider<IAutoUiTemplateService> templateServiceProvider;

  public CommandInterfaceRootFragmentGenerator_Factory(
      Provider<IAutoUiTemplateService> templateServiceProvider) {
    this.templateServiceProvider = templateServiceProvider;
  }

  @Override
  public CommandInterfaceRootFragmentGenerator get() {
    // Each call fetches a service from the provider and builds a new generator, so no instance is
    // cached here.
    return newInstance(templateServiceProvider.get());
  }

  /**
   * Static helper that wraps a provider in a factory. newInstance below builds the generator
   * directly from a service instead.
   */
  public static CommandInterfaceRootFragmentGenerator_Factory create(
      Provider<IAutoUiTemplateService> templateServiceProvider) {
    return new CommandInterfaceRootFragmentGenerator_Factory(templateServiceProvider);
  }

  public static CommandInterfaceRootFragmentGenerator newInstance(
      IAutoUiTemplateService templateService) {
    return new CommandInterfaceRootFragmentGenerator(templateService);
  }
}
