/*
 * Dagger Factory that yields the module's IRtMetadataResolver. get delegates to the static
 * rtMetadataResolver, which calls the @Provides method and throws if it returns null; create is
 * the static way to build a factory.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationRuntimeServices_RtMetadataResolverFactory implements Factory<IRtMetadataResolver> {
  // Captured at construction; every get call reads through this same module instance.
  private final ApplicationRuntimeServices module;

  public ApplicationRuntimeServices_RtMetadataResolverFactory(ApplicationRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IRtMetadataResolver get() {
    return rtMetadataResolver(module);
  }

  public static ApplicationRuntimeServices_RtMetadataResolverFactory create(
      ApplicationRuntimeServices module) {
    return new ApplicationRuntimeServices_RtMetadataResolverFactory(module);
  }

  public static IRtMetadataResolver rtMetadataResolver(ApplicationRuntimeServices instance) {
    // The module constructor rejects a null resolver, so this check restates that rule when the
    // value is provided.
    return Preconditions.checkNotNullFromProvides(instance.rtMetadataResolver());
  }
}
