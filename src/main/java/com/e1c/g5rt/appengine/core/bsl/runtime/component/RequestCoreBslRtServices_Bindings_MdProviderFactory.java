/*
 * Wraps an IRtMetadataProvider as an IBslProcessServicesProvider. get() resolves the metadata
 * provider on every call and passes it through the static mdProvider method to
 * RequestCoreBslRtServices.Bindings.mdProvider.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestCoreBslRtServices_Bindings_MdProviderFactory implements Factory<IBslProcessServicesProvider> {
  // This is held as a Provider, so the metadata provider is looked up only when get() runs and not
  // when the factory is constructed.
  private final Provider<IRtMetadataProvider> mdProvider;

  public RequestCoreBslRtServices_Bindings_MdProviderFactory(Provider<IRtMetadataProvider> mdProvider) {
    this.mdProvider = mdProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    return mdProvider(mdProvider.get());
  }

  public static RequestCoreBslRtServices_Bindings_MdProviderFactory create(
      Provider<IRtMetadataProvider> mdProvider) {
    return new RequestCoreBslRtServices_Bindings_MdProviderFactory(mdProvider);
  }

  public static IBslProcessServicesProvider mdProvider(IRtMetadataProvider mdProvider) {
    // A null from Bindings.mdProvider fails here with NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(RequestCoreBslRtServices.Bindings.mdProvider(mdProvider));
  }
}
