/*
 * Dagger factory that obtains the provider through UIEventModule's @Provides method. Both get()
 * and the static helper call the module and pass the result to
 * Preconditions.checkNotNullFromProvides, which throws on null. The module instance is fixed at
 * construction, and each get() yields a new provider.
 */
package com.e1c.g5rt.appengine.ui.misc.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIEventModule_UIEventMetadataProviderFactory implements Factory<IEventMetadataProvider> {
  private final UIEventModule module;

  public UIEventModule_UIEventMetadataProviderFactory(UIEventModule module) {
    this.module = module;
  }

  @Override
  public IEventMetadataProvider get() {
    return UIEventMetadataProvider(module);
  }

  public static UIEventModule_UIEventMetadataProviderFactory create(UIEventModule module) {
    return new UIEventModule_UIEventMetadataProviderFactory(module);
  }

  public static IEventMetadataProvider UIEventMetadataProvider(UIEventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.UIEventMetadataProvider());
  }
}
