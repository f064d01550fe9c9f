/*
 * Dagger factory for ScalarValueRtMetadataTransformer. get and newInstance each build a new
 * transformer through its package-visible constructor, while create hands out a single shared
 * factory instance.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.value;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScalarValueRtMetadataTransformer_Factory
    implements Factory<ScalarValueRtMetadataTransformer> {
  @Override
  public ScalarValueRtMetadataTransformer get() {
    return newInstance();
  }

  public static ScalarValueRtMetadataTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScalarValueRtMetadataTransformer newInstance() {
    return new ScalarValueRtMetadataTransformer();
  }

  /**
   * The holder class delays building the shared factory until create first runs, and class
   * initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final ScalarValueRtMetadataTransformer_Factory INSTANCE = new ScalarValueRtMetadataTransformer_Factory();
  }
}
