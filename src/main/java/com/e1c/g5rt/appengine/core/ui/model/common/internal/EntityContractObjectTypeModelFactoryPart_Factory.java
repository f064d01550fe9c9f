/*
 * Supplies EntityContractObjectTypeModelFactoryPart instances to the Dagger object graph through
 * its Factory interface, taking the structural type model service from a Provider whenever an
 * instance is requested. The scope metadata names the application scope, but this class keeps no
 * instance itself, so any sharing is up to the component that holds the factory.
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
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EntityContractObjectTypeModelFactoryPart_Factory implements Factory<EntityContractObjectTypeModelFactoryPart> {
  private final Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider;

  public EntityContractObjectTypeModelFactoryPart_Factory(
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    this.structuralTypeModelServiceProvider = structuralTypeModelServiceProvider;
  }

  @Override
  public EntityContractObjectTypeModelFactoryPart get() {
    // Each call reads the provider again and builds a new part.
    return newInstance(structuralTypeModelServiceProvider.get());
  }

  public static EntityContractObjectTypeModelFactoryPart_Factory create(
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    return new EntityContractObjectTypeModelFactoryPart_Factory(structuralTypeModelServiceProvider);
  }

  public static EntityContractObjectTypeModelFactoryPart newInstance(
      IStructuralTypeModelService structuralTypeModelService) {
    return new EntityContractObjectTypeModelFactoryPart(structuralTypeModelService);
  }
}
