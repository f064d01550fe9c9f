/*
 * Dagger factory for UsersClassModelProvider, which has a package-private constructor and no
 * dependencies; ScopeMetadata records ProcessScope, but get itself creates a new provider on each
 * call.
 */
package com.e1c.g5rt.appengine.users.designtime.internal;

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
public final class UsersClassModelProvider_Factory implements Factory<UsersClassModelProvider> {
  @Override
  public UsersClassModelProvider get() {
    return newInstance();
  }

  public static UsersClassModelProvider_Factory create() {
    // All callers share the one factory kept in InstanceHolder, which is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static UsersClassModelProvider newInstance() {
    return new UsersClassModelProvider();
  }

  private static final class InstanceHolder {
    private static final UsersClassModelProvider_Factory INSTANCE = new UsersClassModelProvider_Factory();
  }
}
