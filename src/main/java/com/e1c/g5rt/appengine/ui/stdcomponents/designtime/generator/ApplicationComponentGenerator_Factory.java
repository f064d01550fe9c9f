/*
 * Dagger factory for ApplicationComponentGenerator, whose only dependency is the template service.
 * It carries no scope, so get() takes a service from the provider and builds a new generator on
 * every call. Each generator then loads its own template lazily.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator;

import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentGenerator_Factory implements Factory<ApplicationComponentGenerator> {
  private final Provider<IAutoUiTemplateService> templateServiceProvider;

  public ApplicationComponentGenerator_Factory(
      Provider<IAutoUiTemplateService> templateServiceProvider) {
    this.templateServiceProvider = templateServiceProvider;
  }

  @Override
  public ApplicationComponentGenerator get() {
    // The provider is asked on each call, so the generator receives whatever instance the
    // provider's own scope yields.
    return newInstance(templateServiceProvider.get());
  }

  public static ApplicationComponentGenerator_Factory create(
      Provider<IAutoUiTemplateService> templateServiceProvider) {
    return new ApplicationComponentGenerator_Factory(templateServiceProvider);
  }

  public static ApplicationComponentGenerator newInstance(IAutoUiTemplateService templateService) {
    return new ApplicationComponentGenerator(templateService);
  }
}
