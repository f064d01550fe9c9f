/*
 * Supplies EditEditingSettingsImplicitValueRtMetadataProducer objects to Dagger through its
 * Factory interface. create returns one shared factory object, while get and newInstance each
 * construct a new producer rather than returning the producer's static INSTANCE field.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditEditingSettingsImplicitValueRtMetadataProducer_Factory implements Factory<EditEditingSettingsImplicitValueRtMetadataProducer> {
  @Override
  public EditEditingSettingsImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static EditEditingSettingsImplicitValueRtMetadataProducer_Factory create() {
    // InstanceHolder is initialized only on first use, which gives lazy, lock-free, thread-safe
    // creation of the single factory.
    return InstanceHolder.INSTANCE;
  }

  public static EditEditingSettingsImplicitValueRtMetadataProducer newInstance() {
    return new EditEditingSettingsImplicitValueRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final EditEditingSettingsImplicitValueRtMetadataProducer_Factory INSTANCE = new EditEditingSettingsImplicitValueRtMetadataProducer_Factory();
  }
}
