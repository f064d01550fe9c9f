/*
 * Dagger factory for G5VersionMetadataTransformer: get() and newInstance() create a new
 * transformer on every call, while create() returns one shared factory.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class G5VersionMetadataTransformer_Factory implements Factory<G5VersionMetadataTransformer> {
  @Override
  public G5VersionMetadataTransformer get() {
    return newInstance();
  }

  public static G5VersionMetadataTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static G5VersionMetadataTransformer newInstance() {
    return new G5VersionMetadataTransformer();
  }

  /**
   * The holder class is loaded on the first call to create(), so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final G5VersionMetadataTransformer_Factory INSTANCE = new G5VersionMetadataTransformer_Factory();
  }
}
