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
public final class ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart_Factory implements Factory<ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart> {
  @Override
  public ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart get() {
    return newInstance();
  }

  public static ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart newInstance(
      ) {
    return new ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart();
  }

  private static final class InstanceHolder {
    private static final ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart_Factory INSTANCE = new ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart_Factory();
  }
}
