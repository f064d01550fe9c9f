/*
 * Supplies BlobRefViewConverter instances. create returns one shared factory kept in a holder
 * class, and each get builds a new converter, since its constructor takes no dependencies.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BlobRefViewConverter_Factory implements Factory<BlobRefViewConverter> {
  @Override
  public BlobRefViewConverter get() {
    return newInstance();
  }

  public static BlobRefViewConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlobRefViewConverter newInstance() {
    return new BlobRefViewConverter();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, so the shared
   * factory is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final BlobRefViewConverter_Factory INSTANCE = new BlobRefViewConverter_Factory();
  }
}
