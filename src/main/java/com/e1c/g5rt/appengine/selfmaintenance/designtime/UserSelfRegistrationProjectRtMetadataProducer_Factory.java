/*
 * Dagger-generated factory for UserSelfRegistrationProjectRtMetadataProducer. create() returns one
 * shared factory instance, while get() and newInstance() build a new producer through its
 * package-private constructor on every call.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSelfRegistrationProjectRtMetadataProducer_Factory implements Factory<UserSelfRegistrationProjectRtMetadataProducer> {
  @Override
  public UserSelfRegistrationProjectRtMetadataProducer get() {
    return newInstance();
  }

  public static UserSelfRegistrationProjectRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSelfRegistrationProjectRtMetadataProducer newInstance() {
    return new UserSelfRegistrationProjectRtMetadataProducer();
  }

  /**
   * Holder class: the JVM initialises INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final UserSelfRegistrationProjectRtMetadataProducer_Factory INSTANCE = new UserSelfRegistrationProjectRtMetadataProducer_Factory();
  }
}
