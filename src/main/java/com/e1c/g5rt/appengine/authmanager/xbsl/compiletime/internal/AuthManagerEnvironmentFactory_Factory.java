/*
 * Creates AuthManagerEnvironmentFactory objects, and get returns a new object on every call.
 */
package com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded scope is ProcessScope, matching the annotation on AuthManagerEnvironmentFactory.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AuthManagerEnvironmentFactory_Factory implements Factory<AuthManagerEnvironmentFactory> {
  @Override
  public AuthManagerEnvironmentFactory get() {
    return newInstance();
  }

  /**
   * create returns one shared factory, held in a nested class so that it is built on first use.
   */
  public static AuthManagerEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthManagerEnvironmentFactory newInstance() {
    return new AuthManagerEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final AuthManagerEnvironmentFactory_Factory INSTANCE = new AuthManagerEnvironmentFactory_Factory();
  }
}
