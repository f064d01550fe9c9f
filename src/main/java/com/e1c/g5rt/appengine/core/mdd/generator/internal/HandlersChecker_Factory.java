/*
 * Dagger factory that creates HandlersChecker from providers of the environment resolver and the
 * application info. get() reads each provider once per call and passes both values to newInstance,
 * which calls the package-private constructor. The ProcessScope recorded in the scope metadata is
 * not applied in this class, and each get() call here creates a fresh instance.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HandlersChecker_Factory implements Factory<HandlersChecker> {
  private final Provider<IBslCtEnvironmentResolver> bslEnvResolverProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  public HandlersChecker_Factory(Provider<IBslCtEnvironmentResolver> bslEnvResolverProvider,
      Provider<ApplicationInfo> appInfoProvider) {
    this.bslEnvResolverProvider = bslEnvResolverProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public HandlersChecker get() {
    // Providers are read on every call, so each instance gets whatever the providers return at
    // that moment.
    return newInstance(bslEnvResolverProvider.get(), appInfoProvider.get());
  }

  public static HandlersChecker_Factory create(
      Provider<IBslCtEnvironmentResolver> bslEnvResolverProvider,
      Provider<ApplicationInfo> appInfoProvider) {
    return new HandlersChecker_Factory(bslEnvResolverProvider, appInfoProvider);
  }

  // Static entry that bypasses the providers when both dependencies are already at hand.
  public static HandlersChecker newInstance(IBslCtEnvironmentResolver bslEnvResolver,
      ApplicationInfo appInfo) {
    return new HandlersChecker(bslEnvResolver, appInfo);
  }
}
