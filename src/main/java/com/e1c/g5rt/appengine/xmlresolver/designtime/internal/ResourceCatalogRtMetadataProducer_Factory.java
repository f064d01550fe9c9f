/*
 * Dagger factory for ResourceCatalogRtMetadataProducer. Since the constructor takes no arguments,
 * one shared factory serves every request, and each get() builds a new producer; the component
 * applies process scope.
 */
package com.e1c.g5rt.appengine.xmlresolver.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ResourceCatalogRtMetadataProducer_Factory implements Factory<ResourceCatalogRtMetadataProducer> {
  @Override
  public ResourceCatalogRtMetadataProducer get() {
    return newInstance();
  }

  public static ResourceCatalogRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResourceCatalogRtMetadataProducer newInstance() {
    return new ResourceCatalogRtMetadataProducer();
  }

  private static final class InstanceHolder {
    /**
     * A nested holder class, so the factory is created only when create() first loads it.
     */
    private static final ResourceCatalogRtMetadataProducer_Factory INSTANCE = new ResourceCatalogRtMetadataProducer_Factory();
  }
}
