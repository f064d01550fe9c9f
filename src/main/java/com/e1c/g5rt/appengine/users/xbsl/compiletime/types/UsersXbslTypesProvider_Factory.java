/*
 * Dagger factory for UsersXbslTypesProvider. create returns one shared factory from a holder class
 * that is initialized on first use. Both get and newInstance construct a new provider on every
 * call. Keeping one provider per process is left to the ProcessScope recorded in the scope
 * metadata.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.types;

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
public final class UsersXbslTypesProvider_Factory implements Factory<UsersXbslTypesProvider> {
  @Override
  public UsersXbslTypesProvider get() {
    return newInstance();
  }

  public static UsersXbslTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsersXbslTypesProvider newInstance() {
    return new UsersXbslTypesProvider();
  }

  private static final class InstanceHolder {
    private static final UsersXbslTypesProvider_Factory INSTANCE = new UsersXbslTypesProvider_Factory();
  }
}
