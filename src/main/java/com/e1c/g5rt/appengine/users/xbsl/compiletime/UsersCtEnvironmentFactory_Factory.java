/*
 * Dagger factory for UsersCtEnvironmentFactory. create always returns one shared factory object,
 * while get and newInstance call the package-private constructor and return a new instance on
 * every call.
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
public final class UsersCtEnvironmentFactory_Factory implements Factory<UsersCtEnvironmentFactory> {
  @Override
  public UsersCtEnvironmentFactory get() {
    return newInstance();
  }

  public static UsersCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsersCtEnvironmentFactory newInstance() {
    return new UsersCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class on first use, so the single factory is built lazily
     * and thread-safely on the first create call.
     */
    private static final UsersCtEnvironmentFactory_Factory INSTANCE = new UsersCtEnvironmentFactory_Factory();
  }
}
