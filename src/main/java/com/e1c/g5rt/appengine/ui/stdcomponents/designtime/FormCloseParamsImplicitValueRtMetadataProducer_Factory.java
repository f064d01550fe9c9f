/*
 * Dagger Factory for the form close parameters producer. Both get and newInstance construct a new
 * producer on each call, while create returns one shared factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormCloseParamsImplicitValueRtMetadataProducer_Factory implements Factory<FormCloseParamsImplicitValueRtMetadataProducer> {
  @Override
  public FormCloseParamsImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static FormCloseParamsImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormCloseParamsImplicitValueRtMetadataProducer newInstance() {
    return new FormCloseParamsImplicitValueRtMetadataProducer();
  }

  /**
   * The holder class is initialized on the first create call, which creates the single factory
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final FormCloseParamsImplicitValueRtMetadataProducer_Factory INSTANCE = new FormCloseParamsImplicitValueRtMetadataProducer_Factory();
  }
}
