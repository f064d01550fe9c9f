/*
 * Factory that creates a new EntityIndexService on every get call, passing it the
 * IRtMetadataProvider taken from the given provider. The ScopeMetadata annotation only records the
 * request scope; this class keeps no instance.
 */
package com.e1c.g5rt.appengine.ui.core.runtime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class EntityIndexService_Factory implements Factory<EntityIndexService> {
  private final Provider<IRtMetadataProvider> mdProvider;

  public EntityIndexService_Factory(Provider<IRtMetadataProvider> mdProvider) {
    this.mdProvider = mdProvider;
  }

  @Override
  public EntityIndexService get() {
    // The provider is read on each get, so every new service receives the dependency current at
    // that moment.
    return newInstance(mdProvider.get());
  }

  public static EntityIndexService_Factory create(Provider<IRtMetadataProvider> mdProvider) {
    return new EntityIndexService_Factory(mdProvider);
  }

  public static EntityIndexService newInstance(IRtMetadataProvider mdProvider) {
    return new EntityIndexService(mdProvider);
  }
}
