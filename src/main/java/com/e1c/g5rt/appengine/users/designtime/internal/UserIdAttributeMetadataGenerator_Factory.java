/*
 * Dagger factory for UserIdAttributeMetadataGenerator, which has no dependencies, so one stateless
 * factory instance serves all callers.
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
public final class UserIdAttributeMetadataGenerator_Factory implements Factory<UserIdAttributeMetadataGenerator> {
  @Override
  public UserIdAttributeMetadataGenerator get() {
    return newInstance();
  }

  public static UserIdAttributeMetadataGenerator_Factory create() {
    // Returns the single factory held by InstanceHolder; the JVM initializes the holder class on
    // first access, which makes the lazy creation thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static UserIdAttributeMetadataGenerator newInstance() {
    return new UserIdAttributeMetadataGenerator();
  }

  private static final class InstanceHolder {
    private static final UserIdAttributeMetadataGenerator_Factory INSTANCE = new UserIdAttributeMetadataGenerator_Factory();
  }
}
