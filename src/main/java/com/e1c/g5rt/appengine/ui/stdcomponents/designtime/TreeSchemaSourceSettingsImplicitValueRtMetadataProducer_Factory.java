/*
 * Dependency-injection factory for the implicit source settings producer. get() and newInstance()
 * build a new producer on every call through its public constructor. create() always returns the
 * one factory held in the nested holder class.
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
public final class TreeSchemaSourceSettingsImplicitValueRtMetadataProducer_Factory implements Factory<TreeSchemaSourceSettingsImplicitValueRtMetadataProducer> {
  @Override
  public TreeSchemaSourceSettingsImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static TreeSchemaSourceSettingsImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TreeSchemaSourceSettingsImplicitValueRtMetadataProducer newInstance() {
    return new TreeSchemaSourceSettingsImplicitValueRtMetadataProducer();
  }

  // The JVM initializes the holder class on first access to INSTANCE, which makes creating the
  // factory lazy and thread-safe without locking.
  private static final class InstanceHolder {
    private static final TreeSchemaSourceSettingsImplicitValueRtMetadataProducer_Factory INSTANCE = new TreeSchemaSourceSettingsImplicitValueRtMetadataProducer_Factory();
  }
}
