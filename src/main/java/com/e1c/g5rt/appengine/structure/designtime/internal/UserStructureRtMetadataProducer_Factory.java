/*
 * Supplies UserStructureRtMetadataProducer objects for Dagger: create always hands back one shared
 * factory, while get and newInstance call the no-argument constructor, so every request yields a
 * fresh producer.
 */
package com.e1c.g5rt.appengine.structure.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserStructureRtMetadataProducer_Factory implements Factory<UserStructureRtMetadataProducer> {
  @Override
  public UserStructureRtMetadataProducer get() {
    return newInstance();
  }

  public static UserStructureRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserStructureRtMetadataProducer newInstance() {
    return new UserStructureRtMetadataProducer();
  }

  /**
   * Loaded only on the first create call, so class initialization builds the shared factory lazily
   * and once.
   */
  private static final class InstanceHolder {
    private static final UserStructureRtMetadataProducer_Factory INSTANCE = new UserStructureRtMetadataProducer_Factory();
  }
}
