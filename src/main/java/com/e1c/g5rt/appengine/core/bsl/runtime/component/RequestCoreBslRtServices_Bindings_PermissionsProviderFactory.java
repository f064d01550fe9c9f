/*
 * Supplies an IBslProcessServicesProvider built from an IPermissionsProvider. get() looks up the
 * permissions provider on every call and passes it to
 * RequestCoreBslRtServices.Bindings.permissionsProvider through the static method of the same
 * name.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.core.permissions.espi.IPermissionsProvider;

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
public final class RequestCoreBslRtServices_Bindings_PermissionsProviderFactory implements Factory<IBslProcessServicesProvider> {
  // The field and the static method share a name. In get(), permissionsProvider.get() reads this
  // field, while permissionsProvider(...) with an argument calls the method.
  private final Provider<IPermissionsProvider> permissionsProvider;

  public RequestCoreBslRtServices_Bindings_PermissionsProviderFactory(
      Provider<IPermissionsProvider> permissionsProvider) {
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    return permissionsProvider(permissionsProvider.get());
  }

  public static RequestCoreBslRtServices_Bindings_PermissionsProviderFactory create(
      Provider<IPermissionsProvider> permissionsProvider) {
    return new RequestCoreBslRtServices_Bindings_PermissionsProviderFactory(permissionsProvider);
  }

  public static IBslProcessServicesProvider permissionsProvider(
      IPermissionsProvider permissionsProvider) {
    // A null from Bindings.permissionsProvider raises NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(RequestCoreBslRtServices.Bindings.permissionsProvider(permissionsProvider));
  }
}
