/*
 * Dagger factory for UIEventMetadataProvider. create() hands out one shared factory, and each
 * get() builds a new, unscoped provider through newInstance().
 */
package com.e1c.g5rt.appengine.ui.misc.common.eventlog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIEventMetadataProvider_Factory implements Factory<UIEventMetadataProvider> {
  @Override
  public UIEventMetadataProvider get() {
    return newInstance();
  }

  public static UIEventMetadataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UIEventMetadataProvider newInstance() {
    return new UIEventMetadataProvider();
  }

  /**
   * JVM class initialisation creates INSTANCE lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final UIEventMetadataProvider_Factory INSTANCE = new UIEventMetadataProvider_Factory();
  }
}
