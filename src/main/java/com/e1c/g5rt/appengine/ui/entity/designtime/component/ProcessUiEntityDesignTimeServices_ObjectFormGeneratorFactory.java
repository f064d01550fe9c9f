/*
 * Supplies an IEntityFormGenerator for ObjectFormInstance to dependency injection. It holds
 * providers for the template service, the client entity service and the standard form type
 * provider. On each get() it pulls one value from each and passes them to
 * ProcessUiEntityDesignTimeServices.objectFormGenerator. The static create and objectFormGenerator
 * methods let callers build the factory or the generator directly, without an existing instance.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.component;

import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.entity.designtime.IEntityFormGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormInstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessUiEntityDesignTimeServices_ObjectFormGeneratorFactory implements Factory<IEntityFormGenerator<ObjectFormInstance>> {
  /**
   * Each provider is queried once per get() call, in argument order: templates, then client
   * entities, then standard form types.
   */
  private final Provider<IAutoUiTemplateService> templateServiceProvider;

  private final Provider<IClientEntityService> clientEntityServiceProvider;

  private final Provider<IStdFormTypeProvider> stdFormTypeProvider;

  public ProcessUiEntityDesignTimeServices_ObjectFormGeneratorFactory(
      Provider<IAutoUiTemplateService> templateServiceProvider,
      Provider<IClientEntityService> clientEntityServiceProvider,
      Provider<IStdFormTypeProvider> stdFormTypeProvider) {
    this.templateServiceProvider = templateServiceProvider;
    this.clientEntityServiceProvider = clientEntityServiceProvider;
    this.stdFormTypeProvider = stdFormTypeProvider;
  }

  @Override
  public IEntityFormGenerator<ObjectFormInstance> get() {
    // No generator is kept here, so every call returns whatever the provides method yields for
    // freshly fetched dependencies.
    return objectFormGenerator(templateServiceProvider.get(), clientEntityServiceProvider.get(), stdFormTypeProvider.get());
  }

  public static ProcessUiEntityDesignTimeServices_ObjectFormGeneratorFactory create(
      Provider<IAutoUiTemplateService> templateServiceProvider,
      Provider<IClientEntityService> clientEntityServiceProvider,
      Provider<IStdFormTypeProvider> stdFormTypeProvider) {
    return new ProcessUiEntityDesignTimeServices_ObjectFormGeneratorFactory(templateServiceProvider, clientEntityServiceProvider, stdFormTypeProvider);
  }

  /**
   * Dagger's check throws a NullPointerException if the provides method returns null, so callers
   * always receive a non-null generator.
   */
  public static IEntityFormGenerator<ObjectFormInstance> objectFormGenerator(
      IAutoUiTemplateService templateService, IClientEntityService clientEntityService, IStdFormTypeProvider stdFormTypeProvider) {
    return Preconditions.checkNotNullFromProvides(ProcessUiEntityDesignTimeServices.objectFormGenerator(templateService, clientEntityService, stdFormTypeProvider));
  }
}
