package com.e1c.g5rt.appengine.security.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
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
public final class ApplicationSecretBlueprintProviderPart_Factory implements Factory<ApplicationSecretBlueprintProviderPart> {
  @Override
  public ApplicationSecretBlueprintProviderPart get() {
    return newInstance();
  }

  public static ApplicationSecretBlueprintProviderPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationSecretBlueprintProviderPart newInstance() {
    return new ApplicationSecretBlueprintProviderPart();
  }

  private static final class InstanceHolder {
    private static final ApplicationSecretBlueprintProviderPart_Factory INSTANCE = new ApplicationSecretBlueprintProviderPart_Factory();
  }
}
