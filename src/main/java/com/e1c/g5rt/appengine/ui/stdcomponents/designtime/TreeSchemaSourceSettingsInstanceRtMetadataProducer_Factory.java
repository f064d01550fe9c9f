/*
 * Dependency-injection factory for the source settings instance producer. get() and newInstance()
 * build a new producer on every call. create() always returns the single factory kept in the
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreeSchemaSourceSettingsInstanceRtMetadataProducer_Factory implements Factory<TreeSchemaSourceSettingsInstanceRtMetadataProducer> {
  @Override
  public TreeSchemaSourceSettingsInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static TreeSchemaSourceSettingsInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TreeSchemaSourceSettingsInstanceRtMetadataProducer newInstance() {
    return new TreeSchemaSourceSettingsInstanceRtMetadataProducer();
  }

  // The JVM initializes the holder class on first access, which makes creating the factory lazy
  // and thread-safe without explicit locking.
  private static final class InstanceHolder {
    private static final TreeSchemaSourceSettingsInstanceRtMetadataProducer_Factory INSTANCE = new TreeSchemaSourceSettingsInstanceRtMetadataProducer_Factory();
  }
}
