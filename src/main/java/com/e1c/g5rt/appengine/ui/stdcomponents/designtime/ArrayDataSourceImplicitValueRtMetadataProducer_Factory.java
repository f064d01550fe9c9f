/*
 * Supplies the implicit array data source producer to Dagger. One shared factory is created lazily
 * through a holder class, and each get call constructs a new producer rather than returning the
 * static INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArrayDataSourceImplicitValueRtMetadataProducer_Factory implements
    Factory<ArrayDataSourceImplicitValueRtMetadataProducer> {
  @Override
  public ArrayDataSourceImplicitValueRtMetadataProducer get() {
    // No scope is declared, so callers that need one shared producer must use
    // ArrayDataSourceImplicitValueRtMetadataProducer.INSTANCE instead.
    return newInstance();
  }

  public static ArrayDataSourceImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayDataSourceImplicitValueRtMetadataProducer newInstance() {
    return new ArrayDataSourceImplicitValueRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ArrayDataSourceImplicitValueRtMetadataProducer_Factory INSTANCE = new ArrayDataSourceImplicitValueRtMetadataProducer_Factory();
  }
}
