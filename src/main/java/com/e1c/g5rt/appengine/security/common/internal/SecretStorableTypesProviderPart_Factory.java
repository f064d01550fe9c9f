package com.e1c.g5rt.appengine.security.common.internal;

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
public final class SecretStorableTypesProviderPart_Factory implements Factory<SecretStorableTypesProviderPart> {
  @Override
  public SecretStorableTypesProviderPart get() {
    return newInstance();
  }

  public static SecretStorableTypesProviderPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecretStorableTypesProviderPart newInstance() {
    return new SecretStorableTypesProviderPart();
  }

  private static final class InstanceHolder {
    private static final SecretStorableTypesProviderPart_Factory INSTANCE = new SecretStorableTypesProviderPart_Factory();
  }
}
