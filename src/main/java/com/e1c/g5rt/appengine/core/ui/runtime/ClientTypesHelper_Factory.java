/*
 * Factory for ClientTypesHelper that keeps a provider of ITypeProvider and passes the provider's
 * result to a new helper on each get(). create() and newInstance() are the static entry points,
 * and the scope metadata names RequestScope.
 */
package com.e1c.g5rt.appengine.core.ui.runtime;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ClientTypesHelper_Factory implements Factory<ClientTypesHelper> {
  private final Provider<ITypeProvider> typeProvider;

  public ClientTypesHelper_Factory(Provider<ITypeProvider> typeProvider) {
    this.typeProvider = typeProvider;
  }

  @Override
  public ClientTypesHelper get() {
    // The provider is queried anew on every call, so this factory caches no type provider.
    return newInstance(typeProvider.get());
  }

  public static ClientTypesHelper_Factory create(Provider<ITypeProvider> typeProvider) {
    return new ClientTypesHelper_Factory(typeProvider);
  }

  public static ClientTypesHelper newInstance(ITypeProvider typeProvider) {
    return new ClientTypesHelper(typeProvider);
  }
}
