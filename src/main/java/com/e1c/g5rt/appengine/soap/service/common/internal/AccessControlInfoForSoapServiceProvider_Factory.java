/*
 * Dagger factory for the access-control provider. create() always returns one shared factory
 * object. get() and newInstance() build a fresh provider through its package-private no-argument
 * constructor on every call. The factory holds no provider instance, so the process scope named in
 * its metadata is not kept by this class.
 */
package com.e1c.g5rt.appengine.soap.service.common.internal;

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
public final class AccessControlInfoForSoapServiceProvider_Factory implements Factory<AccessControlInfoForSoapServiceProvider> {
  @Override
  public AccessControlInfoForSoapServiceProvider get() {
    return newInstance();
  }

  public static AccessControlInfoForSoapServiceProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessControlInfoForSoapServiceProvider newInstance() {
    return new AccessControlInfoForSoapServiceProvider();
  }

  private static final class InstanceHolder {
    private static final AccessControlInfoForSoapServiceProvider_Factory INSTANCE = new AccessControlInfoForSoapServiceProvider_Factory();
  }
}
