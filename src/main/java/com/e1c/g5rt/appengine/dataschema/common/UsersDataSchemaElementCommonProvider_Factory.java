/*
 * Creates Users element providers for dependency injection through one shared factory instance
 * held in a lazily loaded holder class.
 */
package com.e1c.g5rt.appengine.dataschema.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class UsersDataSchemaElementCommonProvider_Factory implements Factory<UsersDataSchemaElementCommonProvider> {
  /**
   * Builds a new provider on every call, because the factory itself keeps no instance.
   */
  @Override
  public UsersDataSchemaElementCommonProvider get() {
    return newInstance();
  }

  /**
   * Always returns the same factory, created on first use.
   */
  public static UsersDataSchemaElementCommonProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsersDataSchemaElementCommonProvider newInstance() {
    return new UsersDataSchemaElementCommonProvider();
  }

  private static final class InstanceHolder {
    private static final UsersDataSchemaElementCommonProvider_Factory INSTANCE = new UsersDataSchemaElementCommonProvider_Factory();
  }
}
