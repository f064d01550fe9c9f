/*
 * Dagger-generated factory that builds AuthPageDesignThemeService from providers of its two
 * dependencies. It keeps no instance of its own; the request scope comes from the binding in
 * RequestUiMiscRuntimeServices, which is why the class-level scope metadata is empty.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthPageDesignThemeService_Factory implements Factory<AuthPageDesignThemeService> {
  // Providers are stored rather than values, so each get call asks them again for the current
  // dependency.
  private final Provider<IRtMetadataProvider> rtMetadataProvider;

  private final Provider<IValueModelFactory> valueModelFactoryProvider;

  public AuthPageDesignThemeService_Factory(Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IValueModelFactory> valueModelFactoryProvider) {
    this.rtMetadataProvider = rtMetadataProvider;
    this.valueModelFactoryProvider = valueModelFactoryProvider;
  }

  // Creates a new service on every call; reuse within a request is left to the scoped component
  // that wraps this factory.
  @Override
  public AuthPageDesignThemeService get() {
    return newInstance(rtMetadataProvider.get(), valueModelFactoryProvider.get());
  }

  public static AuthPageDesignThemeService_Factory create(Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IValueModelFactory> valueModelFactoryProvider) {
    return new AuthPageDesignThemeService_Factory(rtMetadataProvider, valueModelFactoryProvider);
  }

  // Lets generated component code construct the service directly from already-resolved
  // dependencies, since the constructor is package-private.
  public static AuthPageDesignThemeService newInstance(IRtMetadataProvider rtMetadataProvider,
      IValueModelFactory valueModelFactory) {
    return new AuthPageDesignThemeService(rtMetadataProvider, valueModelFactory);
  }
}
