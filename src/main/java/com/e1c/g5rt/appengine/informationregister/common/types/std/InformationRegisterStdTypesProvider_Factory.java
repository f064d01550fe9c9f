/*
 * Supplies InformationRegisterStdTypesProvider objects through Dagger's Factory interface,
 * constructing each with its no-argument constructor. The scope metadata records ProcessScope, so
 * the component is expected to keep one provider per scope. The factory itself does no caching,
 * and get() returns a new object on every call.
 */
package com.e1c.g5rt.appengine.informationregister.common.types.std;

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
public final class InformationRegisterStdTypesProvider_Factory implements Factory<InformationRegisterStdTypesProvider> {
  @Override
  public InformationRegisterStdTypesProvider get() {
    return newInstance();
  }

  // Returns the shared stateless factory from InstanceHolder, because one factory object can serve
  // every caller.
  public static InformationRegisterStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformationRegisterStdTypesProvider newInstance() {
    return new InformationRegisterStdTypesProvider();
  }

  // Loaded only on the first create(), so INSTANCE is built once and JVM class initialization
  // guards it.
  private static final class InstanceHolder {
    private static final InformationRegisterStdTypesProvider_Factory INSTANCE = new InformationRegisterStdTypesProvider_Factory();
  }
}
