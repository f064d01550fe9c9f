/*
 * Dagger factory for SoapServiceTypeFactory with no scope in its metadata. create() returns a
 * single shared factory held in a nested holder class that the JVM initialises on first access.
 * get() and newInstance() each return a new SoapServiceTypeFactory.
 */
package com.e1c.g5rt.appengine.soap.service.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SoapServiceTypeFactory_Factory implements Factory<SoapServiceTypeFactory> {
  @Override
  public SoapServiceTypeFactory get() {
    return newInstance();
  }

  public static SoapServiceTypeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoapServiceTypeFactory newInstance() {
    return new SoapServiceTypeFactory();
  }

  private static final class InstanceHolder {
    private static final SoapServiceTypeFactory_Factory INSTANCE = new SoapServiceTypeFactory_Factory();
  }
}
