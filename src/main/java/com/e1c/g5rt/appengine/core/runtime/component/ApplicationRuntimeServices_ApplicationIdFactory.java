/*
 * Dagger Factory that yields the module's G5ApplicationId. get delegates to the static
 * applicationId, which calls the @Provides method and throws if it returns null; create is the
 * static way to build a factory.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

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
public final class ApplicationRuntimeServices_ApplicationIdFactory implements Factory<G5ApplicationId> {
  private final ApplicationRuntimeServices module;

  // Holds the module instance because the @Provides methods it calls are instance methods.
  public ApplicationRuntimeServices_ApplicationIdFactory(ApplicationRuntimeServices module) {
    this.module = module;
  }

  @Override
  public G5ApplicationId get() {
    return applicationId(module);
  }

  public static ApplicationRuntimeServices_ApplicationIdFactory create(
      ApplicationRuntimeServices module) {
    return new ApplicationRuntimeServices_ApplicationIdFactory(module);
  }

  public static G5ApplicationId applicationId(ApplicationRuntimeServices instance) {
    // The module constructor already rejects a null id, so under normal construction this check
    // passes.
    return Preconditions.checkNotNullFromProvides(instance.applicationId());
  }
}
