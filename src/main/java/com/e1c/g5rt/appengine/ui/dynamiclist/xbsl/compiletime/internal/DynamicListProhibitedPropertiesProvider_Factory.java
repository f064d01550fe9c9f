/*
 * Dagger factory for the unscoped provider class; the scoping comes from the module binding
 * instead, as the empty ScopeMetadata shows.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicListProhibitedPropertiesProvider_Factory implements Factory<DynamicListProhibitedPropertiesProvider> {
  @Override
  public DynamicListProhibitedPropertiesProvider get() {
    return newInstance();
  }

  public static DynamicListProhibitedPropertiesProvider_Factory create() {
    // Every caller gets the same stateless factory; the nested holder class builds it on first
    // access, and the JVM runs that initialization only once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  // Calls the package-private injectable constructor; this works because this class lives in the
  // same package.
  public static DynamicListProhibitedPropertiesProvider newInstance() {
    return new DynamicListProhibitedPropertiesProvider();
  }

  // Lazy-holder idiom: INSTANCE is created only when create() first touches this class.
  private static final class InstanceHolder {
    private static final DynamicListProhibitedPropertiesProvider_Factory INSTANCE = new DynamicListProhibitedPropertiesProvider_Factory();
  }
}
