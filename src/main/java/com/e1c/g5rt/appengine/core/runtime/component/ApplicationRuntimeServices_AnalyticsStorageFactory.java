/*
 * Dagger Factory that yields the module's IAnalyticsStorage. Both get and the static
 * analyticsStorage call the module's @Provides method and pass the result through
 * checkNotNullFromProvides, which throws if the result is null; create is the static way to build
 * a factory.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.ans.espi.IAnalyticsStorage;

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
public final class ApplicationRuntimeServices_AnalyticsStorageFactory implements Factory<IAnalyticsStorage> {
  private final ApplicationRuntimeServices module;

  public ApplicationRuntimeServices_AnalyticsStorageFactory(ApplicationRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IAnalyticsStorage get() {
    return analyticsStorage(module);
  }

  public static ApplicationRuntimeServices_AnalyticsStorageFactory create(
      ApplicationRuntimeServices module) {
    return new ApplicationRuntimeServices_AnalyticsStorageFactory(module);
  }

  // The static form lets a caller obtain the value from a module instance without holding a
  // factory.
  public static IAnalyticsStorage analyticsStorage(ApplicationRuntimeServices instance) {
    // A null storage would already have been rejected by the module constructor, so this check
    // repeats that guarantee at provision time.
    return Preconditions.checkNotNullFromProvides(instance.analyticsStorage());
  }
}
