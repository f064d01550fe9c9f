/*
 * Supplies handler providers through the dependency-injection Factory interface. get builds a new
 * provider each time, while create hands back one shared factory object.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserSelfRegistrationParameterTypeHandlersProvider_Factory implements Factory<UserSelfRegistrationParameterTypeHandlersProvider> {
  @Override
  public UserSelfRegistrationParameterTypeHandlersProvider get() {
    return newInstance();
  }

  public static UserSelfRegistrationParameterTypeHandlersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls the package-private constructor, which code outside this package cannot reach directly.
  public static UserSelfRegistrationParameterTypeHandlersProvider newInstance() {
    return new UserSelfRegistrationParameterTypeHandlersProvider();
  }

  // Initialized on first use of create, so the shared factory object is created lazily and only
  // once.
  private static final class InstanceHolder {
    private static final UserSelfRegistrationParameterTypeHandlersProvider_Factory INSTANCE = new UserSelfRegistrationParameterTypeHandlersProvider_Factory();
  }
}
