/*
 * Dagger-generated provider for TypeContractTypesFactory; get and newInstance both call the
 * no-argument constructor, so each request yields a new factory object.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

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
public final class TypeContractTypesFactory_Factory implements Factory<TypeContractTypesFactory> {
  @Override
  public TypeContractTypesFactory get() {
    return newInstance();
  }

  // create returns one shared provider instance held in the nested holder class, which is
  // initialised on first access.
  public static TypeContractTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeContractTypesFactory newInstance() {
    return new TypeContractTypesFactory();
  }

  private static final class InstanceHolder {
    private static final TypeContractTypesFactory_Factory INSTANCE = new TypeContractTypesFactory_Factory();
  }
}
