package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal;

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
public final class TypeHandlersProvider_Factory implements Factory<TypeHandlersProvider> {
  @Override
  public TypeHandlersProvider get() {
    return newInstance();
  }

  public static TypeHandlersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeHandlersProvider newInstance() {
    return new TypeHandlersProvider();
  }

  private static final class InstanceHolder {
    private static final TypeHandlersProvider_Factory INSTANCE = new TypeHandlersProvider_Factory();
  }
}
