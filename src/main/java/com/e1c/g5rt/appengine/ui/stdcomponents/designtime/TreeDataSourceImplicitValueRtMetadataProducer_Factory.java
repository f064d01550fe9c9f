/*
 * Dagger Factory for the tree data source producer. Each get call builds a new producer through
 * newInstance instead of returning the shared INSTANCE, while create returns one lazily built
 * factory.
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
public final class TreeDataSourceImplicitValueRtMetadataProducer_Factory implements Factory<TreeDataSourceImplicitValueRtMetadataProducer> {
  @Override
  public TreeDataSourceImplicitValueRtMetadataProducer get() {
    // A new producer is made on every call, since the factory caches nothing.
    return newInstance();
  }

  public static TreeDataSourceImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TreeDataSourceImplicitValueRtMetadataProducer newInstance() {
    return new TreeDataSourceImplicitValueRtMetadataProducer();
  }

  // The holder class defers creating the factory until create is first called, and JVM class
  // initialisation makes sure it is built only once.
  private static final class InstanceHolder {
    private static final TreeDataSourceImplicitValueRtMetadataProducer_Factory INSTANCE = new TreeDataSourceImplicitValueRtMetadataProducer_Factory();
  }
}
