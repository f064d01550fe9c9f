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
public final class SoapClientXbslTypesProvider_Factory implements Factory<SoapClientXbslTypesProvider> {
  @Override
  public SoapClientXbslTypesProvider get() {
    return newInstance();
  }

  public static SoapClientXbslTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoapClientXbslTypesProvider newInstance() {
    return new SoapClientXbslTypesProvider();
  }

  private static final class InstanceHolder {
    private static final SoapClientXbslTypesProvider_Factory INSTANCE = new SoapClientXbslTypesProvider_Factory();
  }
}
