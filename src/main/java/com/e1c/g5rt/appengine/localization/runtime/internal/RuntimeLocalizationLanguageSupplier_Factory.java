/*
 * Dagger factory that builds RuntimeLocalizationLanguageSupplier from a request provider and a
 * project-info provider. The factory itself keeps no instance: get() resolves both providers and
 * calls the constructor on every call, and the request scope is only recorded in ScopeMetadata.
 * create wraps providers into a factory, while newInstance builds directly from ready
 * dependencies.
 */
package com.e1c.g5rt.appengine.localization.runtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RuntimeLocalizationLanguageSupplier_Factory implements Factory<RuntimeLocalizationLanguageSupplier> {
  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<IProjectInfoProvider> projectInfoProvider;

  public RuntimeLocalizationLanguageSupplier_Factory(Provider<IRuntimeRequest> requestProvider,
      Provider<IProjectInfoProvider> projectInfoProvider) {
    this.requestProvider = requestProvider;
    this.projectInfoProvider = projectInfoProvider;
  }

  @Override
  public RuntimeLocalizationLanguageSupplier get() {
    // Providers are resolved at call time, not when the factory is constructed, so each call can
    // see the current request.
    return newInstance(requestProvider.get(), projectInfoProvider.get());
  }

  public static RuntimeLocalizationLanguageSupplier_Factory create(
      Provider<IRuntimeRequest> requestProvider, Provider<IProjectInfoProvider> projectInfoProvider) {
    return new RuntimeLocalizationLanguageSupplier_Factory(requestProvider, projectInfoProvider);
  }

  // Builds directly from already-resolved dependencies, without touching any provider.
  public static RuntimeLocalizationLanguageSupplier newInstance(IRuntimeRequest request,
      IProjectInfoProvider projectInfoProvider) {
    return new RuntimeLocalizationLanguageSupplier(request, projectInfoProvider);
  }
}
