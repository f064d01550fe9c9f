/*
 * Dagger factory for the type factory. Since the type factory has no dependencies, one shared
 * factory instance is kept in a holder class, and each get call creates a new
 * SoapServiceClientTypeFactory.
 */
package com.e1c.g5rt.appengine.soap.client.common.internal;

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
public final class SoapServiceClientTypeFactory_Factory implements Factory<SoapServiceClientTypeFactory> {
  @Override
  public SoapServiceClientTypeFactory get() {
    return newInstance();
  }

  public static SoapServiceClientTypeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoapServiceClientTypeFactory newInstance() {
    return new SoapServiceClientTypeFactory();
  }

  // Holder idiom: the instance is created on first access through create().
  private static final class InstanceHolder {
    private static final SoapServiceClientTypeFactory_Factory INSTANCE = new SoapServiceClientTypeFactory_Factory();
  }
}
