/*
 * Dagger factory that supplies TreeSchemaItemInstanceRtMetadataProducer objects. get and
 * newInstance build a new producer on every call, while create always returns one shared factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreeSchemaItemInstanceRtMetadataProducer_Factory implements Factory<TreeSchemaItemInstanceRtMetadataProducer> {
  @Override
  public TreeSchemaItemInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static TreeSchemaItemInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TreeSchemaItemInstanceRtMetadataProducer newInstance() {
    return new TreeSchemaItemInstanceRtMetadataProducer();
  }

  /**
   * This holder class keeps the shared factory lazy: it is built the first time create loads the
   * class.
   */
  private static final class InstanceHolder {
    private static final TreeSchemaItemInstanceRtMetadataProducer_Factory INSTANCE = new TreeSchemaItemInstanceRtMetadataProducer_Factory();
  }
}
