/*
 * Dagger factory for the process-scoped ResourcesETypeInfoProvider. get() and newInstance() build
 * a new provider on each call, and create() returns the shared factory.
 */
package com.e1c.g5rt.appengine.prjresources.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ResourcesETypeInfoProvider_Factory implements Factory<ResourcesETypeInfoProvider> {
  @Override
  public ResourcesETypeInfoProvider get() {
    return newInstance();
  }

  public static ResourcesETypeInfoProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResourcesETypeInfoProvider newInstance() {
    return new ResourcesETypeInfoProvider();
  }

  /**
   * The holder gives lazy, once-only creation of the shared factory.
   */
  private static final class InstanceHolder {
    private static final ResourcesETypeInfoProvider_Factory INSTANCE = new ResourcesETypeInfoProvider_Factory();
  }
}
