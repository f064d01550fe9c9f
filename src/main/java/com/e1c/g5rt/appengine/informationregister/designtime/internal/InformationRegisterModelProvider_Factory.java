/*
 * Builds InformationRegisterModelProvider objects for Dagger; the constructor takes no
 * dependencies, so the factory has no state and a single instance serves every caller.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal;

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
    "KotlinInternalInJava",
    "cast"
})
public final class InformationRegisterModelProvider_Factory implements Factory<InformationRegisterModelProvider> {
  @Override
  public InformationRegisterModelProvider get() {
    return newInstance();
  }

  // Returns the shared factory instead of a new one; this works because the factory holds no
  // fields.
  public static InformationRegisterModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformationRegisterModelProvider newInstance() {
    return new InformationRegisterModelProvider();
  }

  // The holder class is initialised on the first create() call, so the JVM creates INSTANCE lazily
  // and only once.
  private static final class InstanceHolder {
    private static final InformationRegisterModelProvider_Factory INSTANCE = new InformationRegisterModelProvider_Factory();
  }
}
