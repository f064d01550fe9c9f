/*
 * Supplies the field-setting producer to Dagger. The factory itself is shared, while every get
 * call builds a new producer, because no scope is applied.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArrayDataSourceFieldSettingInstanceRtMetadataProducer_Factory implements
    Factory<ArrayDataSourceFieldSettingInstanceRtMetadataProducer> {
  @Override
  public ArrayDataSourceFieldSettingInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ArrayDataSourceFieldSettingInstanceRtMetadataProducer_Factory create() {
    // The holder class is initialised by the JVM on first access, which makes this shared instance
    // lazy and thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static ArrayDataSourceFieldSettingInstanceRtMetadataProducer newInstance() {
    // Calls the no-argument constructor directly, because the producer has no dependencies to
    // inject.
    return new ArrayDataSourceFieldSettingInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ArrayDataSourceFieldSettingInstanceRtMetadataProducer_Factory INSTANCE = new ArrayDataSourceFieldSettingInstanceRtMetadataProducer_Factory();
  }
}
