/*
 * Dagger factory for the environment-part factory. One stateless factory is shared through a
 * holder class, and each get() call builds a fresh instance. Process-scope caching is not done
 * here; the scope annotation only records the scope for the component.
 */
package com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.internal;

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
public final class SoapServiceCtEnvironmentFactory_Factory implements Factory<SoapServiceCtEnvironmentFactory> {
  @Override
  public SoapServiceCtEnvironmentFactory get() {
    // Returns a new instance on every call, with no caching at this level.
    return newInstance();
  }

  public static SoapServiceCtEnvironmentFactory_Factory create() {
    // Returns the shared stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static SoapServiceCtEnvironmentFactory newInstance() {
    return new SoapServiceCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily by the JVM the first time the holder class is used.
     */
    private static final SoapServiceCtEnvironmentFactory_Factory INSTANCE = new SoapServiceCtEnvironmentFactory_Factory();
  }
}
