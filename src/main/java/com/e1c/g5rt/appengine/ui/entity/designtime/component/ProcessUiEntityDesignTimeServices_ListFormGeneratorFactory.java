/*
 * Builds the list form generator for the Dagger component from two providers, one for the template
 * service and one for the client entity service. get() resolves both and passes them through the
 * static listFormGenerator, which calls the module method and rejects a null result. Unlike the
 * object form generator, no form type provider is involved. A new generator is created on every
 * get().
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.component;

import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.entity.designtime.IEntityFormGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessUiEntityDesignTimeServices_ListFormGeneratorFactory implements Factory<IEntityFormGenerator<ListFormInstance>> {
  /**
   * The template service is fetched from this provider only when get() runs.
   */
  private final Provider<IAutoUiTemplateService> templateServiceProvider;

  private final Provider<IClientEntityService> clientEntityServiceProvider;

  public ProcessUiEntityDesignTimeServices_ListFormGeneratorFactory(
      Provider<IAutoUiTemplateService> templateServiceProvider,
      Provider<IClientEntityService> clientEntityServiceProvider) {
    this.templateServiceProvider = templateServiceProvider;
    this.clientEntityServiceProvider = clientEntityServiceProvider;
  }

  @Override
  public IEntityFormGenerator<ListFormInstance> get() {
    // Both providers are called once per get(), in the module method's parameter order.
    return listFormGenerator(templateServiceProvider.get(), clientEntityServiceProvider.get());
  }

  public static ProcessUiEntityDesignTimeServices_ListFormGeneratorFactory create(
      Provider<IAutoUiTemplateService> templateServiceProvider,
      Provider<IClientEntityService> clientEntityServiceProvider) {
    // The static create method is equivalent to the constructor and is the entry point used by the
    // component.
    return new ProcessUiEntityDesignTimeServices_ListFormGeneratorFactory(templateServiceProvider, clientEntityServiceProvider);
  }

  public static IEntityFormGenerator<ListFormInstance> listFormGenerator(
      IAutoUiTemplateService templateService, IClientEntityService clientEntityService) {
    // The module method's result goes through a null check, because @Provides results must be
    // non-null.
    return Preconditions.checkNotNullFromProvides(ProcessUiEntityDesignTimeServices.listFormGenerator(templateService, clientEntityService));
  }
}
