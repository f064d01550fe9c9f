/*
 * Dagger-generated provider for UserUiComponentProjectTypeFactory: get builds a new instance on
 * every call through newInstance, while create returns one shared factory object kept in a nested
 * holder class.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types;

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
public final class UserUiComponentProjectTypeFactory_Factory implements Factory<UserUiComponentProjectTypeFactory> {
  @Override
  public UserUiComponentProjectTypeFactory get() {
    return newInstance();
  }

  public static UserUiComponentProjectTypeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserUiComponentProjectTypeFactory newInstance() {
    return new UserUiComponentProjectTypeFactory();
  }

  // Holder idiom: the JVM initializes INSTANCE only on first access to this class, thread-safely
  // and without explicit locking.
  private static final class InstanceHolder {
    private static final UserUiComponentProjectTypeFactory_Factory INSTANCE = new UserUiComponentProjectTypeFactory_Factory();
  }
}
