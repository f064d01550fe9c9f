package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoapServiceClientCtEnvironmentFactory_Factory implements Factory<SoapServiceClientCtEnvironmentFactory> {
  @Override
  public SoapServiceClientCtEnvironmentFactory get() {
    return newInstance();
  }

  public static SoapServiceClientCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoapServiceClientCtEnvironmentFactory newInstance() {
    return new SoapServiceClientCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final SoapServiceClientCtEnvironmentFactory_Factory INSTANCE = new SoapServiceClientCtEnvironmentFactory_Factory();
  }
}
