/*
 * Dagger factory for the standard-types provider, with ProcessScope recorded in its metadata.
 * create() hands back one factory shared through a lazily initialised holder class. get() and
 * newInstance() call the package-private constructor each time, so two calls yield two distinct
 * providers; keeping one provider per scope is up to the caller of the factory.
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
public final class SoapServicesStdTypesProvider_Factory implements Factory<SoapServicesStdTypesProvider> {
  @Override
  public SoapServicesStdTypesProvider get() {
    return newInstance();
  }

  public static SoapServicesStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoapServicesStdTypesProvider newInstance() {
    return new SoapServicesStdTypesProvider();
  }

  private static final class InstanceHolder {
    private static final SoapServicesStdTypesProvider_Factory INSTANCE = new SoapServicesStdTypesProvider_Factory();
  }
}
