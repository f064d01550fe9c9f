/*
 * Dagger factory for the array data source producer. Each `get` builds a new producer instead of
 * returning the shared `INSTANCE`. `create` always hands back the same factory object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArrayDataSourceInstanceRtMetadataProducer_Factory implements Factory<ArrayDataSourceInstanceRtMetadataProducer> {
  @Override
  public ArrayDataSourceInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ArrayDataSourceInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayDataSourceInstanceRtMetadataProducer newInstance() {
    return new ArrayDataSourceInstanceRtMetadataProducer();
  }

  /**
   * Holder idiom: the JVM creates the single factory lazily and thread-safely on the first call to
   * `create`.
   */
  private static final class InstanceHolder {
    private static final ArrayDataSourceInstanceRtMetadataProducer_Factory INSTANCE = new ArrayDataSourceInstanceRtMetadataProducer_Factory();
  }
}
