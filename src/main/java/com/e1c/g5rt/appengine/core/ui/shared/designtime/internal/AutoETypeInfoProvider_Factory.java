/*
 * Factory that creates AutoETypeInfoProvider instances for the dependency graph.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AutoETypeInfoProvider_Factory implements Factory<AutoETypeInfoProvider> {
  @Override
  public AutoETypeInfoProvider get() {
    // Returns a new provider on each call, because scoping is applied outside this class.
    return newInstance();
  }

  public static AutoETypeInfoProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoETypeInfoProvider newInstance() {
    // The constructor is package-private, so it can only be called from within this package.
    return new AutoETypeInfoProvider();
  }

  private static final class InstanceHolder {
    /**
     * Created once, the first time create is called.
     */
    private static final AutoETypeInfoProvider_Factory INSTANCE = new AutoETypeInfoProvider_Factory();
  }
}
