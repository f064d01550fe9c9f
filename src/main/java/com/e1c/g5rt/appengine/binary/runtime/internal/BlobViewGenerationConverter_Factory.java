/*
 * Dagger factory for BlobViewGenerationConverter. The converter has no dependencies, so create
 * returns one shared factory from its holder class, while each get or newInstance builds a new
 * converter. Sharing one converter per process is left to the component through ProcessScope.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BlobViewGenerationConverter_Factory implements Factory<BlobViewGenerationConverter> {
  @Override
  public BlobViewGenerationConverter get() {
    return newInstance();
  }

  public static BlobViewGenerationConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlobViewGenerationConverter newInstance() {
    return new BlobViewGenerationConverter();
  }

  private static final class InstanceHolder {
    private static final BlobViewGenerationConverter_Factory INSTANCE = new BlobViewGenerationConverter_Factory();
  }
}
