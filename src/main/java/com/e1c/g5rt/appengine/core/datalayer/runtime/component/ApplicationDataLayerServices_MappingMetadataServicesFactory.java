/*
 * Hands the mapping metadata services stored in the module to the graph. Every get call returns
 * the same object that was passed to the module constructor, checked for null on the way out.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5rt.appengine.core.datalayer.runtime.IMappingMetadataServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationDataLayerServices_MappingMetadataServicesFactory implements Factory<IMappingMetadataServices> {
  private final ApplicationDataLayerServices module;

  public ApplicationDataLayerServices_MappingMetadataServicesFactory(
      ApplicationDataLayerServices module) {
    this.module = module;
  }

  @Override
  public IMappingMetadataServices get() {
    // No dependencies need resolving; the value comes straight from the module field.
    return mappingMetadataServices(module);
  }

  public static ApplicationDataLayerServices_MappingMetadataServicesFactory create(
      ApplicationDataLayerServices module) {
    return new ApplicationDataLayerServices_MappingMetadataServicesFactory(module);
  }

  // A module built with a null mapping metadata services makes this call throw a
  // NullPointerException, not return null.
  public static IMappingMetadataServices mappingMetadataServices(
      ApplicationDataLayerServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.mappingMetadataServices());
  }
}
