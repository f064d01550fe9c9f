/*
 * Dagger factory for BlobRefViewPropertyIdToUuidFilter, which needs no dependencies, so a single
 * stateless factory is shared while each get or newInstance call returns a new filter.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BlobRefViewPropertyIdToUuidFilter_Factory implements Factory<BlobRefViewPropertyIdToUuidFilter> {
  @Override
  public BlobRefViewPropertyIdToUuidFilter get() {
    return newInstance();
  }

  public static BlobRefViewPropertyIdToUuidFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlobRefViewPropertyIdToUuidFilter newInstance() {
    return new BlobRefViewPropertyIdToUuidFilter();
  }

  /**
   * The holder class defers creating the shared factory until create first reads it, and class
   * initialization keeps it to one instance.
   */
  private static final class InstanceHolder {
    private static final BlobRefViewPropertyIdToUuidFilter_Factory INSTANCE = new BlobRefViewPropertyIdToUuidFilter_Factory();
  }
}
