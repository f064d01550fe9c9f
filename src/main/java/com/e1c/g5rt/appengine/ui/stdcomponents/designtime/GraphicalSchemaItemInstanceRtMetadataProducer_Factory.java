/*
 * Dagger factory for the producer. get and newInstance each call the no-argument constructor, so
 * every request yields a new producer, while create hands out one shared factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphicalSchemaItemInstanceRtMetadataProducer_Factory implements Factory<GraphicalSchemaItemInstanceRtMetadataProducer> {
  @Override
  public GraphicalSchemaItemInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static GraphicalSchemaItemInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GraphicalSchemaItemInstanceRtMetadataProducer newInstance() {
    return new GraphicalSchemaItemInstanceRtMetadataProducer();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, relying on
   * JVM class initialization to create it once.
   */
  private static final class InstanceHolder {
    private static final GraphicalSchemaItemInstanceRtMetadataProducer_Factory INSTANCE = new GraphicalSchemaItemInstanceRtMetadataProducer_Factory();
  }
}
