/*
 * Dagger factory for InnerViewFromOldConverter. The factory itself is one shared instance, and get
 * builds a new converter on each call. Any reuse within the ProcessScope named in the scope
 * metadata is left to the holding component.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.views;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InnerViewFromOldConverter_Factory implements Factory<InnerViewFromOldConverter> {
  @Override
  public InnerViewFromOldConverter get() {
    return newInstance();
  }

  public static InnerViewFromOldConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InnerViewFromOldConverter newInstance() {
    return new InnerViewFromOldConverter();
  }

  // The holder creates the shared factory lazily, when create is first called, using class
  // initialization for thread-safe one-time setup.
  private static final class InstanceHolder {
    private static final InnerViewFromOldConverter_Factory INSTANCE = new InnerViewFromOldConverter_Factory();
  }
}
