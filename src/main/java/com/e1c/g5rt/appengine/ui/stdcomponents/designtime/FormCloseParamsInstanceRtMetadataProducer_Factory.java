/*
 * Dagger-generated factory for the close-parameters producer. get and newInstance each construct a
 * new producer through its public constructor. create always returns one shared factory, held in a
 * nested holder class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormCloseParamsInstanceRtMetadataProducer_Factory implements Factory<FormCloseParamsInstanceRtMetadataProducer> {
  @Override
  public FormCloseParamsInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static FormCloseParamsInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormCloseParamsInstanceRtMetadataProducer newInstance() {
    return new FormCloseParamsInstanceRtMetadataProducer();
  }

  /**
   * The holder class is initialised by the JVM on first use of create, so the single factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FormCloseParamsInstanceRtMetadataProducer_Factory INSTANCE = new FormCloseParamsInstanceRtMetadataProducer_Factory();
  }
}
