/*
 * Dagger factory that builds ClientEntityService from a provider of the part set. Each call to get
 * asks the provider for the set and returns a new service, so any reuse comes from the scope on
 * the binding that uses this factory.
 */
package com.e1c.g5rt.appengine.core.ui.designtime.internal;

import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientEntityService_Factory implements Factory<ClientEntityService> {
  /**
   * Held as a provider rather than as a set, so the parts are resolved only when get runs.
   */
  private final Provider<Set<IClientEntityServicePart>> partsProvider;

  public ClientEntityService_Factory(Provider<Set<IClientEntityServicePart>> partsProvider) {
    this.partsProvider = partsProvider;
  }

  @Override
  public ClientEntityService get() {
    return newInstance(partsProvider.get());
  }

  public static ClientEntityService_Factory create(
      Provider<Set<IClientEntityServicePart>> partsProvider) {
    return new ClientEntityService_Factory(partsProvider);
  }

  public static ClientEntityService newInstance(Set<IClientEntityServicePart> parts) {
    return new ClientEntityService(parts);
  }
}
