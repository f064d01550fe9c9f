/*
 * Dagger factory for ReferencesInputSettingsInstanceRtMetadataProducer, whose injectable
 * constructor takes no arguments. create returns a single shared factory from a nested holder
 * class, which the JVM initializes lazily on first access. Each call to get or newInstance builds
 * a fresh producer, because no scope is declared.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferencesInputSettingsInstanceRtMetadataProducer_Factory implements Factory<ReferencesInputSettingsInstanceRtMetadataProducer> {
  @Override
  public ReferencesInputSettingsInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ReferencesInputSettingsInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferencesInputSettingsInstanceRtMetadataProducer newInstance() {
    return new ReferencesInputSettingsInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ReferencesInputSettingsInstanceRtMetadataProducer_Factory INSTANCE = new ReferencesInputSettingsInstanceRtMetadataProducer_Factory();
  }
}
