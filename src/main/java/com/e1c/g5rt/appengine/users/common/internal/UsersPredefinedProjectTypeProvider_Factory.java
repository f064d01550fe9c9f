/*
 * Dagger factory for the users predefined type provider. create returns one shared factory, and
 * get builds a new provider through newInstance each time it is called.
 */
package com.e1c.g5rt.appengine.users.common.internal;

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
public final class UsersPredefinedProjectTypeProvider_Factory implements Factory<UsersPredefinedProjectTypeProvider> {
  @Override
  public UsersPredefinedProjectTypeProvider get() {
    return newInstance();
  }

  public static UsersPredefinedProjectTypeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsersPredefinedProjectTypeProvider newInstance() {
    return new UsersPredefinedProjectTypeProvider();
  }

  // This nested holder class delays building the shared factory until create first reads INSTANCE.
  private static final class InstanceHolder {
    private static final UsersPredefinedProjectTypeProvider_Factory INSTANCE = new UsersPredefinedProjectTypeProvider_Factory();
  }
}
