/*
 * Dependency-injection factory for the saved list setting producer: get() and newInstance() each
 * build a new producer with its no-argument constructor, while create() hands out one shared
 * factory instance kept in a nested holder class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation"
})
public final class SavedListSettingInstanceRtMetadataProducer_Factory implements Factory<SavedListSettingInstanceRtMetadataProducer> {
  @Override
  public SavedListSettingInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static SavedListSettingInstanceRtMetadataProducer_Factory create() {
    // The holder class is initialised on its first access, so the JVM's class initialisation rules
    // create the shared factory exactly once, even with concurrent callers.
    return InstanceHolder.INSTANCE;
  }

  public static SavedListSettingInstanceRtMetadataProducer newInstance() {
    return new SavedListSettingInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final SavedListSettingInstanceRtMetadataProducer_Factory INSTANCE = new SavedListSettingInstanceRtMetadataProducer_Factory();
  }
}
