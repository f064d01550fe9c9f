/*
 * Supplies InformationRegisterTypeFactory objects through Dagger's Factory interface, building
 * each one with its no-argument constructor. The scope metadata names no scope, so nothing is
 * cached and every request gets a new factory object.
 */
package com.e1c.g5rt.appengine.informationregister.common.types;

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
public final class InformationRegisterTypeFactory_Factory implements Factory<InformationRegisterTypeFactory> {
  @Override
  public InformationRegisterTypeFactory get() {
    return newInstance();
  }

  // Returns the single stateless factory kept in InstanceHolder instead of allocating a new one on
  // each call.
  public static InformationRegisterTypeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformationRegisterTypeFactory newInstance() {
    return new InformationRegisterTypeFactory();
  }

  // The holder class is initialized only when create() first reads INSTANCE, so the shared factory
  // is built once, on demand.
  private static final class InstanceHolder {
    private static final InformationRegisterTypeFactory_Factory INSTANCE = new InformationRegisterTypeFactory_Factory();
  }
}
