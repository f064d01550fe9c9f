/*
 * Dagger Factory for AccessKeysPredefinedProjectPartProvider, which needs no dependencies. The
 * create method returns one shared factory kept in a holder class, while get and newInstance build
 * a new provider on each call.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal.predefined;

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
public final class AccessKeysPredefinedProjectPartProvider_Factory implements Factory<AccessKeysPredefinedProjectPartProvider> {
  @Override
  public AccessKeysPredefinedProjectPartProvider get() {
    return newInstance();
  }

  public static AccessKeysPredefinedProjectPartProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessKeysPredefinedProjectPartProvider newInstance() {
    return new AccessKeysPredefinedProjectPartProvider();
  }

  // Class initialization runs once on first access, so every create call returns the same factory
  // object.
  private static final class InstanceHolder {
    private static final AccessKeysPredefinedProjectPartProvider_Factory INSTANCE = new AccessKeysPredefinedProjectPartProvider_Factory();
  }
}
