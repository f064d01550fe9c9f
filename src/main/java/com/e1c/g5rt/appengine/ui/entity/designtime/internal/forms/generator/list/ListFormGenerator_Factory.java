/*
 * Supplies ListFormGenerator instances for dependency injection. It holds providers for the
 * template service and the client entity service and builds a generator from their current values.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.list;

import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListFormGenerator_Factory implements Factory<ListFormGenerator> {
  private final Provider<IAutoUiTemplateService> templateServiceProvider;

  private final Provider<IClientEntityService> clientEntityServiceProvider;

  public ListFormGenerator_Factory(Provider<IAutoUiTemplateService> templateServiceProvider,
      Provider<IClientEntityService> clientEntityServiceProvider) {
    this.templateServiceProvider = templateServiceProvider;
    this.clientEntityServiceProvider = clientEntityServiceProvider;
  }

  @Override
  public ListFormGenerator get() {
    // Each call reads both providers and builds a new generator, so instances do not share their
    // memoized template.
    return newInstance(templateServiceProvider.get(), clientEntityServiceProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static ListFormGenerator_Factory create(Provider<IAutoUiTemplateService> templateServiceProvider,
      Provider<IClientEntityService> clientEntityServiceProvider) {
    return new ListFormGenerator_Factory(templateServiceProvider, clientEntityServiceProvider);
  }

  /**
   * Builds a generator directly from services the caller already holds, without going through
   * providers.
   */
  public static ListFormGenerator newInstance(IAutoUiTemplateService templateService,
      IClientEntityService clientEntityService) {
    return new ListFormGenerator(templateService, clientEntityService);
  }
}
