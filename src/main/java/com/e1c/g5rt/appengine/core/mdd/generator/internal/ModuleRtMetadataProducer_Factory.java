/*
 * Builds ModuleRtMetadataProducer instances for Dagger from six providers: the resolver,
 * type-handler and literal-binder services, the sets of producer parts and module-visitor
 * providers, and the application info. create wraps the providers, get resolves all of them and
 * passes the results to newInstance, and newInstance is the only place here that calls the
 * producer constructor. A change to that constructor's parameters therefore has to be mirrored in
 * the constructor, create, get and newInstance, in the same order.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IBslModuleVisitorProvider;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducerPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ModuleRtMetadataProducer_Factory implements Factory<ModuleRtMetadataProducer> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get runs.
   */
  private final Provider<IBslCtEnvironmentResolver> bslEnvResolverProvider;

  private final Provider<ITypeHandlersProvider> typeHandlersProvider;

  private final Provider<BslLiteralBinderProvider> literalBinderProvider;

  private final Provider<Set<IModuleRtMetadataProducerPart>> partsProvider;

  private final Provider<Set<IBslModuleVisitorProvider>> bslModuleVisitorProvidersProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  public ModuleRtMetadataProducer_Factory(
      Provider<IBslCtEnvironmentResolver> bslEnvResolverProvider,
      Provider<ITypeHandlersProvider> typeHandlersProvider,
      Provider<BslLiteralBinderProvider> literalBinderProvider,
      Provider<Set<IModuleRtMetadataProducerPart>> partsProvider,
      Provider<Set<IBslModuleVisitorProvider>> bslModuleVisitorProvidersProvider,
      Provider<ApplicationInfo> appInfoProvider) {
    this.bslEnvResolverProvider = bslEnvResolverProvider;
    this.typeHandlersProvider = typeHandlersProvider;
    this.literalBinderProvider = literalBinderProvider;
    this.partsProvider = partsProvider;
    this.bslModuleVisitorProvidersProvider = bslModuleVisitorProvidersProvider;
    this.appInfoProvider = appInfoProvider;
  }

  /**
   * Resolves every provider on each call, in constructor order, and builds a new producer each
   * time; this class keeps no reference to what it returns.
   */
  @Override
  public ModuleRtMetadataProducer get() {
    return newInstance(bslEnvResolverProvider.get(), typeHandlersProvider.get(), literalBinderProvider.get(), partsProvider.get(), bslModuleVisitorProvidersProvider.get(), appInfoProvider.get());
  }

  /**
   * Static entry point taking the same providers as the constructor; it only wraps them and
   * resolves none.
   */
  public static ModuleRtMetadataProducer_Factory create(
      Provider<IBslCtEnvironmentResolver> bslEnvResolverProvider,
      Provider<ITypeHandlersProvider> typeHandlersProvider,
      Provider<BslLiteralBinderProvider> literalBinderProvider,
      Provider<Set<IModuleRtMetadataProducerPart>> partsProvider,
      Provider<Set<IBslModuleVisitorProvider>> bslModuleVisitorProvidersProvider,
      Provider<ApplicationInfo> appInfoProvider) {
    return new ModuleRtMetadataProducer_Factory(bslEnvResolverProvider, typeHandlersProvider, literalBinderProvider, partsProvider, bslModuleVisitorProvidersProvider, appInfoProvider);
  }

  /**
   * Lets callers that already hold resolved values build a producer directly without providers;
   * get delegates here, so both paths construct the producer the same way.
   */
  public static ModuleRtMetadataProducer newInstance(IBslCtEnvironmentResolver bslEnvResolver,
      ITypeHandlersProvider typeHandlersProvider, BslLiteralBinderProvider literalBinderProvider,
      Set<IModuleRtMetadataProducerPart> parts,
      Set<IBslModuleVisitorProvider> bslModuleVisitorProviders, ApplicationInfo appInfo) {
    return new ModuleRtMetadataProducer(bslEnvResolver, typeHandlersProvider, literalBinderProvider, parts, bslModuleVisitorProviders, appInfo);
  }
}
