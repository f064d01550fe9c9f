/*
 * Dagger factory for the SOAP types provider. A single stateless factory object is shared through
 * a lazily loaded holder class, and each call builds a fresh provider. The factory caches nothing
 * itself; the scope annotation only records the process scope for the component.
 */
package com.e1c.g5rt.appengine.soap.service.xbsl.compiletime;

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
public final class SoapServiceXbslTypesProvider_Factory implements Factory<SoapServiceXbslTypesProvider> {
  @Override
  public SoapServiceXbslTypesProvider get() {
    // Returns a new provider on every call. Any reuse across a process has to come from the
    // component that owns this factory.
    return newInstance();
  }

  public static SoapServiceXbslTypesProvider_Factory create() {
    // Returns the same shared factory every time, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static SoapServiceXbslTypesProvider newInstance() {
    return new SoapServiceXbslTypesProvider();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this object when the holder class is first used, that is, on the first call
     * to create().
     */
    private static final SoapServiceXbslTypesProvider_Factory INSTANCE = new SoapServiceXbslTypesProvider_Factory();
  }
}
