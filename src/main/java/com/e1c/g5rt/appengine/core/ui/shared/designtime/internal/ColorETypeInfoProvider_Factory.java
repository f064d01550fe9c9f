/*
 * Factory that creates ColorETypeInfoProvider instances for the dependency graph.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ColorETypeInfoProvider_Factory implements Factory<ColorETypeInfoProvider> {
  @Override
  public ColorETypeInfoProvider get() {
    // Returns a new provider on each call, because scoping is applied outside this class.
    return newInstance();
  }

  public static ColorETypeInfoProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorETypeInfoProvider newInstance() {
    // The package-private constructor is reachable here because the factory is in the same
    // package.
    return new ColorETypeInfoProvider();
  }

  private static final class InstanceHolder {
    /**
     * Created once, the first time create is called.
     */
    private static final ColorETypeInfoProvider_Factory INSTANCE = new ColorETypeInfoProvider_Factory();
  }
}
