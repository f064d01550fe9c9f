/*
 * Builds ModuleInfoProducer instances for Dagger: get pulls one IBslLiteralBinderProvider and one
 * ApplicationInfo from the injected providers and passes them to newInstance, which calls the
 * constructor. The ProcessScope annotation is metadata only. Nothing here caches, so each get
 * creates a new producer, and any scoping comes from whatever wraps this factory.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ModuleInfoProducer_Factory implements Factory<ModuleInfoProducer> {
  /**
   * Both providers are queried on every get call, so each ModuleInfoProducer receives whatever the
   * providers return at that moment.
   */
  private final Provider<IBslLiteralBinderProvider> literalBinderProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  public ModuleInfoProducer_Factory(Provider<IBslLiteralBinderProvider> literalBinderProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.literalBinderProvider = literalBinderProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public ModuleInfoProducer get() {
    return newInstance(literalBinderProvider.get(), applicationInfoProvider.get());
  }

  public static ModuleInfoProducer_Factory create(
      Provider<IBslLiteralBinderProvider> literalBinderProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new ModuleInfoProducer_Factory(literalBinderProvider, applicationInfoProvider);
  }

  public static ModuleInfoProducer newInstance(IBslLiteralBinderProvider literalBinderProvider,
      ApplicationInfo applicationInfo) {
    return new ModuleInfoProducer(literalBinderProvider, applicationInfo);
  }
}
