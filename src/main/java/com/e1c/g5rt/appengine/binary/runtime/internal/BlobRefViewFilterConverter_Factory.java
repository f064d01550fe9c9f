/*
 * Supplies BlobRefViewFilterConverter instances. create returns one shared factory from a holder
 * class, and each get returns a fresh converter because its constructor needs no dependencies. The
 * scope metadata names the process scope.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BlobRefViewFilterConverter_Factory implements Factory<BlobRefViewFilterConverter> {
  @Override
  public BlobRefViewFilterConverter get() {
    return newInstance();
  }

  public static BlobRefViewFilterConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlobRefViewFilterConverter newInstance() {
    return new BlobRefViewFilterConverter();
  }

  /**
   * The shared factory is created when create first reads INSTANCE, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final BlobRefViewFilterConverter_Factory INSTANCE = new BlobRefViewFilterConverter_Factory();
  }
}
