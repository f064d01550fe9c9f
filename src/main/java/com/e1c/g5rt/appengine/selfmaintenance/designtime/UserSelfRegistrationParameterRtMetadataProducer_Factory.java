/*
 * Lets Dagger obtain UserSelfRegistrationParameterRtMetadataProducer instances. create always
 * returns the single factory kept in InstanceHolder, while get and newInstance construct a new
 * producer on each call. The ProcessScope named in @ScopeMetadata is applied by the component that
 * uses the factory, not here.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class UserSelfRegistrationParameterRtMetadataProducer_Factory implements Factory<UserSelfRegistrationParameterRtMetadataProducer> {
  @Override
  public UserSelfRegistrationParameterRtMetadataProducer get() {
    return newInstance();
  }

  public static UserSelfRegistrationParameterRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSelfRegistrationParameterRtMetadataProducer newInstance() {
    return new UserSelfRegistrationParameterRtMetadataProducer();
  }

  /**
   * The holder class defers creating the factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final UserSelfRegistrationParameterRtMetadataProducer_Factory INSTANCE = new UserSelfRegistrationParameterRtMetadataProducer_Factory();
  }
}
