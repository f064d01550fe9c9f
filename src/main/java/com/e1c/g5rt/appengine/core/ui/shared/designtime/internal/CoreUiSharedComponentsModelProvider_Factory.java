/*
 * Factory that creates CoreUiSharedComponentsModelProvider instances for the dependency graph.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class CoreUiSharedComponentsModelProvider_Factory implements Factory<CoreUiSharedComponentsModelProvider> {
  @Override
  public CoreUiSharedComponentsModelProvider get() {
    // Returns a new provider on each call, because the ProcessScope is applied outside this class.
    return newInstance();
  }

  public static CoreUiSharedComponentsModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoreUiSharedComponentsModelProvider newInstance() {
    // Construction is cheap because PACKAGES is static and is built only once, when the class is
    // initialized.
    return new CoreUiSharedComponentsModelProvider();
  }

  private static final class InstanceHolder {
    /**
     * Created once, the first time create is called.
     */
    private static final CoreUiSharedComponentsModelProvider_Factory INSTANCE = new CoreUiSharedComponentsModelProvider_Factory();
  }
}
