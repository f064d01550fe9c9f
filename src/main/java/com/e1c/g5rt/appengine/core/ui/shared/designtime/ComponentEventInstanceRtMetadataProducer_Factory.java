/*
 * Dagger factory for ComponentEventInstanceRtMetadataProducer. get delegates to newInstance, which
 * calls the no-argument constructor, so each call yields a new producer, while create returns one
 * shared factory.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ComponentEventInstanceRtMetadataProducer_Factory implements Factory<ComponentEventInstanceRtMetadataProducer> {
  @Override
  public ComponentEventInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ComponentEventInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComponentEventInstanceRtMetadataProducer newInstance() {
    return new ComponentEventInstanceRtMetadataProducer();
  }

  // Initialization-on-demand holder: the single factory is built when create first touches this
  // class, once and thread-safely under JVM class loading rules.
  private static final class InstanceHolder {
    private static final ComponentEventInstanceRtMetadataProducer_Factory INSTANCE = new ComponentEventInstanceRtMetadataProducer_Factory();
  }
}
