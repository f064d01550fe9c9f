/*
 * Dagger factory for IconsPredefinedProjectPartProvider. The provider has no dependencies, so
 * create hands out one shared factory object, while get still constructs a new provider on every
 * call.
 */
package com.e1c.g5rt.appengine.core.ui.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class IconsPredefinedProjectPartProvider_Factory implements Factory<IconsPredefinedProjectPartProvider> {
  @Override
  public IconsPredefinedProjectPartProvider get() {
    return newInstance();
  }

  public static IconsPredefinedProjectPartProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IconsPredefinedProjectPartProvider newInstance() {
    return new IconsPredefinedProjectPartProvider();
  }

  /**
   * The holder class defers building the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final IconsPredefinedProjectPartProvider_Factory INSTANCE = new IconsPredefinedProjectPartProvider_Factory();
  }
}
