/*
 * Dagger factory for UserSelfRegistrationParameterProjectTypeFactory. Callers share one factory
 * object obtained from create, while each call to get builds a fresh instance.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter;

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
public final class UserSelfRegistrationParameterProjectTypeFactory_Factory implements Factory<UserSelfRegistrationParameterProjectTypeFactory> {
  @Override
  public UserSelfRegistrationParameterProjectTypeFactory get() {
    // No scope is applied, so every call returns a new object.
    return newInstance();
  }

  public static UserSelfRegistrationParameterProjectTypeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSelfRegistrationParameterProjectTypeFactory newInstance() {
    return new UserSelfRegistrationParameterProjectTypeFactory();
  }

  // The holder class defers building the shared factory until create first reads INSTANCE.
  private static final class InstanceHolder {
    private static final UserSelfRegistrationParameterProjectTypeFactory_Factory INSTANCE = new UserSelfRegistrationParameterProjectTypeFactory_Factory();
  }
}
