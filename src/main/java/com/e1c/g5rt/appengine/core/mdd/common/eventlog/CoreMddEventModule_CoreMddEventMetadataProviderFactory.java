/*
 * Dagger factory that obtains an IEventMetadataProvider by calling the provider method on the
 * given module instance. Each get() call invokes that method again, so each call yields a new
 * provider.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreMddEventModule_CoreMddEventMetadataProviderFactory implements Factory<IEventMetadataProvider> {
  /**
   * The module instance is kept for the factory's lifetime and used on every get().
   */
  private final CoreMddEventModule module;

  public CoreMddEventModule_CoreMddEventMetadataProviderFactory(CoreMddEventModule module) {
    this.module = module;
  }

  @Override
  public IEventMetadataProvider get() {
    return coreMddEventMetadataProvider(module);
  }

  public static CoreMddEventModule_CoreMddEventMetadataProviderFactory create(CoreMddEventModule module) {
    return new CoreMddEventModule_CoreMddEventMetadataProviderFactory(module);
  }

  public static IEventMetadataProvider coreMddEventMetadataProvider(CoreMddEventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.coreMddEventMetadataProvider());
  }
}
