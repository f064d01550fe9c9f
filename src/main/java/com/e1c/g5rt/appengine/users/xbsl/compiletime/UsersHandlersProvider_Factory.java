/*
 * Dagger factory for UsersHandlersProvider. create returns one shared factory held lazily in
 * InstanceHolder, while get and newInstance both call the package-private constructor, so each
 * call yields a new provider.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime;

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
    "deprecation"
})
public final class UsersHandlersProvider_Factory implements Factory<UsersHandlersProvider> {
  @Override
  public UsersHandlersProvider get() {
    return newInstance();
  }

  public static UsersHandlersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsersHandlersProvider newInstance() {
    return new UsersHandlersProvider();
  }

  private static final class InstanceHolder {
    private static final UsersHandlersProvider_Factory INSTANCE = new UsersHandlersProvider_Factory();
  }
}
