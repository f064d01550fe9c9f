/*
 * Builds ProjectElementContractChecker from a BSL compile-time environment resolver and the
 * application info, resolving both through providers on each get() call.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only records the process scope; nothing here caches the checker.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectElementContractChecker_Factory implements Factory<ProjectElementContractChecker> {
  // Each provider is asked again for every checker built, so repeated get() calls can see
  // different resolver or application info objects if those providers do not reuse them.
  private final Provider<IBslCtEnvironmentResolver> bslEnvResolverProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  public ProjectElementContractChecker_Factory(
      Provider<IBslCtEnvironmentResolver> bslEnvResolverProvider,
      Provider<ApplicationInfo> appInfoProvider) {
    this.bslEnvResolverProvider = bslEnvResolverProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ProjectElementContractChecker get() {
    // The resolver is obtained first, then the application info, matching the constructor's
    // parameter order.
    return newInstance(bslEnvResolverProvider.get(), appInfoProvider.get());
  }

  public static ProjectElementContractChecker_Factory create(
      Provider<IBslCtEnvironmentResolver> bslEnvResolverProvider,
      Provider<ApplicationInfo> appInfoProvider) {
    return new ProjectElementContractChecker_Factory(bslEnvResolverProvider, appInfoProvider);
  }

  // Direct construction path for callers that already hold both values.
  public static ProjectElementContractChecker newInstance(IBslCtEnvironmentResolver bslEnvResolver,
      ApplicationInfo appInfo) {
    return new ProjectElementContractChecker(bslEnvResolver, appInfo);
  }
}
