/*
 * Dagger factory for BlobViewTimestampConverter. The converter takes no dependencies, so create
 * hands out one shared factory kept in its holder class, and each get or newInstance call builds a
 * fresh converter. Sharing a single converter per process is left to the Dagger component through
 * ProcessScope.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BlobViewTimestampConverter_Factory implements Factory<BlobViewTimestampConverter> {
  @Override
  public BlobViewTimestampConverter get() {
    return newInstance();
  }

  public static BlobViewTimestampConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlobViewTimestampConverter newInstance() {
    return new BlobViewTimestampConverter();
  }

  private static final class InstanceHolder {
    private static final BlobViewTimestampConverter_Factory INSTANCE = new BlobViewTimestampConverter_Factory();
  }
}
