/*
 * Dagger factory for UserIdFieldMetadataGenerator; the generator needs no dependencies, so create
 * returns one shared factory and get builds a new generator on each call.
 */
package com.e1c.g5rt.appengine.users.designtime.internal;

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
public final class UserIdFieldMetadataGenerator_Factory implements Factory<UserIdFieldMetadataGenerator> {
  @Override
  public UserIdFieldMetadataGenerator get() {
    return newInstance();
  }

  public static UserIdFieldMetadataGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserIdFieldMetadataGenerator newInstance() {
    return new UserIdFieldMetadataGenerator();
  }

  private static final class InstanceHolder {
    /**
     * Holder class idiom: the JVM initializes this class, and with it the instance, on the first
     * call to create, and does so only once across threads.
     */
    private static final UserIdFieldMetadataGenerator_Factory INSTANCE = new UserIdFieldMetadataGenerator_Factory();
  }
}
