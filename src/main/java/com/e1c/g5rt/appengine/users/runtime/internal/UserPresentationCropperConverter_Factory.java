/*
 * Dagger factory for the converter. create() hands out one shared factory held in a lazily loaded
 * holder class, and get() and newInstance() build a fresh converter through its no-argument
 * constructor. Keeping a single converter per process is left to the component that uses this
 * factory.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class UserPresentationCropperConverter_Factory implements Factory<UserPresentationCropperConverter> {
  @Override
  public UserPresentationCropperConverter get() {
    return newInstance();
  }

  public static UserPresentationCropperConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPresentationCropperConverter newInstance() {
    return new UserPresentationCropperConverter();
  }

  private static final class InstanceHolder {
    private static final UserPresentationCropperConverter_Factory INSTANCE = new UserPresentationCropperConverter_Factory();
  }
}
