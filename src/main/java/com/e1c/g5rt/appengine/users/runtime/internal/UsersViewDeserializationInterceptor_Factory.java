/*
 * Dagger factory for the dependency-free interceptor: create() always returns one shared factory,
 * while get() and newInstance() each build a new interceptor.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsersViewDeserializationInterceptor_Factory
    implements Factory<UsersViewDeserializationInterceptor> {
  @Override
  public UsersViewDeserializationInterceptor get() {
    return newInstance();
  }

  public static UsersViewDeserializationInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsersViewDeserializationInterceptor newInstance() {
    return new UsersViewDeserializationInterceptor();
  }

  /**
   * Holder class defers creating the shared factory until create() first touches it, relying on
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final UsersViewDeserializationInterceptor_Factory INSTANCE = new UsersViewDeserializationInterceptor_Factory();
  }
}
