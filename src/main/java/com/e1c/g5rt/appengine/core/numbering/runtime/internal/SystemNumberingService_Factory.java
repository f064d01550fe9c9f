/*
 * Dagger factory for SystemNumberingService: it holds providers for the inner numbering service
 * and the restorer, resolves both when get() is called and passes them to the constructor in that
 * order. The static create and newInstance methods let generated components build either the
 * factory or the service directly.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class SystemNumberingService_Factory implements Factory<SystemNumberingService> {
  private final Provider<InnerNumberingService> numberingServiceProvider;

  private final Provider<SystemNumberingRestorer> numberingRestorerProvider;

  public SystemNumberingService_Factory(
      Provider<InnerNumberingService> numberingServiceProvider,
      Provider<SystemNumberingRestorer> numberingRestorerProvider) {
    this.numberingServiceProvider = numberingServiceProvider;
    this.numberingRestorerProvider = numberingRestorerProvider;
  }

  @Override
  public SystemNumberingService get() {
    // Both providers are resolved on every call, so any reuse of the two dependencies depends on
    // their own bindings.
    return newInstance(numberingServiceProvider.get(), numberingRestorerProvider.get());
  }

  public static SystemNumberingService_Factory create(
      Provider<InnerNumberingService> numberingServiceProvider,
      Provider<SystemNumberingRestorer> numberingRestorerProvider) {
    return new SystemNumberingService_Factory(numberingServiceProvider, numberingRestorerProvider);
  }

  public static SystemNumberingService newInstance(
      InnerNumberingService numberingService, SystemNumberingRestorer numberingRestorer) {
    return new SystemNumberingService(numberingService, numberingRestorer);
  }
}
