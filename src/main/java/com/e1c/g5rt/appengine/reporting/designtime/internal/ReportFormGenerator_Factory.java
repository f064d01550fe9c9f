/*
 * Dagger factory for ReportFormGenerator that takes the template service through a Provider.
 * Unlike the color schema factory, create returns a new factory each time. get asks the provider
 * for the service and builds a fresh generator on every call, so the ProcessScope named in
 * ScopeMetadata is not applied in this class.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings({"javadoc", "nls", "boxing"})
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ReportFormGenerator_Factory implements Factory<ReportFormGenerator> {
  private final Provider<IAutoUiTemplateService> templateServiceProvider;

  public ReportFormGenerator_Factory(Provider<IAutoUiTemplateService> templateServiceProvider) {
    this.templateServiceProvider = templateServiceProvider;
  }

  @Override
  public ReportFormGenerator get() {
    // The provider is queried on each get, not at construction, so the service is resolved only
    // when a generator is built.
    return newInstance(templateServiceProvider.get());
  }

  public static ReportFormGenerator_Factory create(
      Provider<IAutoUiTemplateService> templateServiceProvider) {
    return new ReportFormGenerator_Factory(templateServiceProvider);
  }

  // Static entry point that builds the generator directly from a service already in hand,
  // bypassing the provider.
  public static ReportFormGenerator newInstance(IAutoUiTemplateService templateService) {
    return new ReportFormGenerator(templateService);
  }
}
