/*
 * Supplies StructuralTypeModelFactoryPart instances to the Dagger graph through its Factory
 * interface, reading the structural type model service from its Provider whenever an instance is
 * requested. The static create and newInstance methods let callers build the factory from a
 * provider, or the part directly from a service.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StructuralTypeModelFactoryPart_Factory implements Factory<StructuralTypeModelFactoryPart> {
  private final Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider;

  public StructuralTypeModelFactoryPart_Factory(
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    this.structuralTypeModelServiceProvider = structuralTypeModelServiceProvider;
  }

  @Override
  public StructuralTypeModelFactoryPart get() {
    // Every call builds a new part; the application scope named in the metadata is applied by the
    // component using this factory, not here.
    return newInstance(structuralTypeModelServiceProvider.get());
  }

  public static StructuralTypeModelFactoryPart_Factory create(
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    return new StructuralTypeModelFactoryPart_Factory(structuralTypeModelServiceProvider);
  }

  public static StructuralTypeModelFactoryPart newInstance(
      IStructuralTypeModelService structuralTypeModelService) {
    return new StructuralTypeModelFactoryPart(structuralTypeModelService);
  }
}
