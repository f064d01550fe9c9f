/*
 * Dagger-generated factory that creates a new CommonModuleModelProvider on each get; the process
 * scope is applied by the component, not here.
 */
package com.e1c.g5rt.appengine.commonmodule.designtime.internal;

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
public final class CommonModuleModelProvider_Factory implements Factory<CommonModuleModelProvider> {
  @Override
  public CommonModuleModelProvider get() {
    return newInstance();
  }

  public static CommonModuleModelProvider_Factory create() {
    // A lazily initialized holder yields one shared factory, which keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static CommonModuleModelProvider newInstance() {
    // Calls the package-private constructor, which is why the factory sits in the same package.
    return new CommonModuleModelProvider();
  }

  private static final class InstanceHolder {
    private static final CommonModuleModelProvider_Factory INSTANCE = new CommonModuleModelProvider_Factory();
  }
}
