/*
 * Dagger Factory for SubsystemCommandInterfaceGenerator. It takes the template service from a
 * provider and calls the package-private constructor from within the same package.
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
public final class SubsystemCommandInterfaceGenerator_Factory implements Factory<SubsystemCommandInterfaceGenerator> {
  private final Provider<IAutoUiTemplateService> templateServiceProvider;

  public SubsystemCommandInterfaceGenerator_Factory(
      Provider<IAutoUiTemplateService> templateServiceProvider) {
    this.templateServiceProvider = templateServiceProvider;
  }

  @Override
  public SubsystemCommandInterfaceGenerator get() {
    // Fetches a service from the provider on every call and returns a fresh generator each time.
    return newInstance(templateServiceProvider.get());
  }

  public static SubsystemCommandInterfaceGenerator_Factory create(
      Provider<IAutoUiTemplateService> templateServiceProvider) {
    return new SubsystemCommandInterfaceGenerator_Factory(templateServiceProvider);
  }

  /**
   * Builds the generator from a given service without a provider. create above does the equivalent
   * for the factory itself.
   */
  public static SubsystemCommandInterfaceGenerator newInstance(
      IAutoUiTemplateService templateService) {
    return new SubsystemCommandInterfaceGenerator(templateService);
  }
}
