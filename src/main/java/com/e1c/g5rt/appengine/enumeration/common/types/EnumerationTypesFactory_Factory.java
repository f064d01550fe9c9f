/*
 * Dagger factory for EnumerationTypesFactory. Its empty ScopeMetadata marks the binding as
 * unscoped, and every get or newInstance call constructs a new instance, while create returns one
 * shared factory.
 */
package com.e1c.g5rt.appengine.enumeration.common.types;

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
public final class EnumerationTypesFactory_Factory implements Factory<EnumerationTypesFactory> {
  @Override
  public EnumerationTypesFactory get() {
    return newInstance();
  }

  public static EnumerationTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnumerationTypesFactory newInstance() {
    return new EnumerationTypesFactory();
  }

  // Created the first time create is used.
  private static final class InstanceHolder {
    private static final EnumerationTypesFactory_Factory INSTANCE = new EnumerationTypesFactory_Factory();
  }
}
