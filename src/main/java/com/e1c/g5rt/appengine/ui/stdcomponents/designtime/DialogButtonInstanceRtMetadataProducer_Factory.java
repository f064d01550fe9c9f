/*
 * Dagger-generated factory: each get() or newInstance() call constructs a new
 * DialogButtonInstanceRtMetadataProducer. create() returns one shared factory, which
 * InstanceHolder creates lazily.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogButtonInstanceRtMetadataProducer_Factory implements Factory<DialogButtonInstanceRtMetadataProducer> {
  @Override
  public DialogButtonInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static DialogButtonInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogButtonInstanceRtMetadataProducer newInstance() {
    return new DialogButtonInstanceRtMetadataProducer();
  }

  /**
   * The holder class is initialised by the JVM on first access from create(), giving lazy,
   * thread-safe creation without locks.
   */
  private static final class InstanceHolder {
    private static final DialogButtonInstanceRtMetadataProducer_Factory INSTANCE = new DialogButtonInstanceRtMetadataProducer_Factory();
  }
}
