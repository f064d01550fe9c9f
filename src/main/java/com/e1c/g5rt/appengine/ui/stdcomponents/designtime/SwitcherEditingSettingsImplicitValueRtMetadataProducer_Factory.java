/*
 * Dagger-generated provider for SwitcherEditingSettingsImplicitValueRtMetadataProducer. create
 * always returns the same factory, while get and newInstance construct a new producer on each
 * call; the producer's static INSTANCE is not used here.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitcherEditingSettingsImplicitValueRtMetadataProducer_Factory implements Factory<SwitcherEditingSettingsImplicitValueRtMetadataProducer> {
  @Override
  public SwitcherEditingSettingsImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static SwitcherEditingSettingsImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwitcherEditingSettingsImplicitValueRtMetadataProducer newInstance() {
    return new SwitcherEditingSettingsImplicitValueRtMetadataProducer();
  }

  /**
   * Initialized by the JVM the first time create reads it, making the shared factory lazy and
   * thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SwitcherEditingSettingsImplicitValueRtMetadataProducer_Factory INSTANCE = new SwitcherEditingSettingsImplicitValueRtMetadataProducer_Factory();
  }
}
