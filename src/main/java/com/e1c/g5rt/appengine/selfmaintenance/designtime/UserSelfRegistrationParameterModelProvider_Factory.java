/*
 * Lets Dagger obtain UserSelfRegistrationParameterModelProvider instances. create always returns
 * the one shared factory kept in InstanceHolder. get delegates to newInstance, which constructs a
 * new provider on every call, so keeping one provider per process scope is up to the component
 * that uses this factory.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class UserSelfRegistrationParameterModelProvider_Factory implements Factory<UserSelfRegistrationParameterModelProvider> {
  @Override
  public UserSelfRegistrationParameterModelProvider get() {
    return newInstance();
  }

  public static UserSelfRegistrationParameterModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSelfRegistrationParameterModelProvider newInstance() {
    return new UserSelfRegistrationParameterModelProvider();
  }

  /**
   * The holder class defers creating the factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final UserSelfRegistrationParameterModelProvider_Factory INSTANCE = new UserSelfRegistrationParameterModelProvider_Factory();
  }
}
