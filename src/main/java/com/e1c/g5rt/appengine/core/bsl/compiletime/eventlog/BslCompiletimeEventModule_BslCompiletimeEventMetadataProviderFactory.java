/*
 * Dagger factory for the module's provides method: it keeps the module it is given, and each get
 * calls bslCompiletimeEventMetadataProvider on it, producing a new provider every time.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog;

import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BslCompiletimeEventModule_BslCompiletimeEventMetadataProviderFactory implements Factory<IEventMetadataProvider> {
  private final BslCompiletimeEventModule module;

  public BslCompiletimeEventModule_BslCompiletimeEventMetadataProviderFactory(
      BslCompiletimeEventModule module) {
    this.module = module;
  }

  @Override
  public IEventMetadataProvider get() {
    return bslCompiletimeEventMetadataProvider(module);
  }

  public static BslCompiletimeEventModule_BslCompiletimeEventMetadataProviderFactory create(
      BslCompiletimeEventModule module) {
    // Unlike the provider's own factory, each create call returns a new factory bound to the given
    // module.
    return new BslCompiletimeEventModule_BslCompiletimeEventMetadataProviderFactory(module);
  }

  public static IEventMetadataProvider bslCompiletimeEventMetadataProvider(
      BslCompiletimeEventModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the set.
    return Preconditions.checkNotNullFromProvides(instance.bslCompiletimeEventMetadataProvider());
  }
}
