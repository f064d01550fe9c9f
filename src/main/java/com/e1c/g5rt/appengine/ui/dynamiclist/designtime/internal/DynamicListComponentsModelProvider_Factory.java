/*
 * Generated Dagger factory that creates DynamicListComponentsModelProvider with its injectable
 * constructor. get delegates to newInstance, so each call yields a new provider. Any process-scope
 * caching happens in the component. create returns a single factory held in a lazily loaded nested
 * class.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DynamicListComponentsModelProvider_Factory   implements Factory<DynamicListComponentsModelProvider> {
  @Override
  public DynamicListComponentsModelProvider get() {
    return newInstance();
  }

  public static DynamicListComponentsModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicListComponentsModelProvider newInstance() {
    return new DynamicListComponentsModelProvider();
  }

  private static final class InstanceHolder {
    private static final DynamicListComponentsModelProvider_Factory INSTANCE = new DynamicListComponentsModelProvider_Factory();
  }
}
