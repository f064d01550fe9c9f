/*
 * Injection factory for the switcher settings metadata producer. create() returns a single shared
 * factory, held in a nested holder class that the JVM initialises on first access. get() and
 * newInstance() build a new producer on each call rather than returning the static INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitcherEditingSettingsInstanceRtMetadataProducer_Factory implements Factory<SwitcherEditingSettingsInstanceRtMetadataProducer> {
  @Override
  public SwitcherEditingSettingsInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static SwitcherEditingSettingsInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwitcherEditingSettingsInstanceRtMetadataProducer newInstance() {
    return new SwitcherEditingSettingsInstanceRtMetadataProducer();
  }

  /**
   * The holder idiom defers building the factory until create() first runs and makes that one-time
   * initialisation thread-safe by class-loading rules.
   */
  private static final class InstanceHolder {
    private static final SwitcherEditingSettingsInstanceRtMetadataProducer_Factory INSTANCE = new SwitcherEditingSettingsInstanceRtMetadataProducer_Factory();
  }
}
