/*
 * Dagger factory for OnDropEventInstanceRtMetadataProducer, which has a no-argument injectable
 * constructor and no scope. get() and newInstance() build a fresh producer on every call, while
 * create() returns one shared factory instance.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnDropEventInstanceRtMetadataProducer_Factory implements Factory<OnDropEventInstanceRtMetadataProducer> {
  @Override
  public OnDropEventInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static OnDropEventInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnDropEventInstanceRtMetadataProducer newInstance() {
    return new OnDropEventInstanceRtMetadataProducer();
  }

  /**
   * Holder class idiom: the JVM initialises INSTANCE lazily and only once, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final OnDropEventInstanceRtMetadataProducer_Factory INSTANCE = new OnDropEventInstanceRtMetadataProducer_Factory();
  }
}
