/*
 * Builds ReportTypeModelFactoryPart instances for Dagger. The three providers passed to the
 * constructor or to create are kept, and each get call pulls a metadata resolver, a module info
 * provider and a value model factory from them and hands these to newInstance.
 */
package com.e1c.g5rt.appengine.reporting.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ReportTypeModelFactoryPart_Factory implements Factory<ReportTypeModelFactoryPart> {
  private final Provider<IRtMetadataResolver> metadataResolverProvider;

  private final Provider<IModuleInfoProvider> moduleInfoProvider;

  private final Provider<IValueModelFactory> valueModelFactoryProvider;

  public ReportTypeModelFactoryPart_Factory(Provider<IRtMetadataResolver> metadataResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IValueModelFactory> valueModelFactoryProvider) {
    this.metadataResolverProvider = metadataResolverProvider;
    this.moduleInfoProvider = moduleInfoProvider;
    this.valueModelFactoryProvider = valueModelFactoryProvider;
  }

  @Override
  public ReportTypeModelFactoryPart get() {
    // The providers are queried on every call, in constructor-parameter order, so whether parts
    // share dependencies depends on how each provider is scoped, not on this factory.
    return newInstance(metadataResolverProvider.get(), moduleInfoProvider.get(), valueModelFactoryProvider.get());
  }

  public static ReportTypeModelFactoryPart_Factory create(
      Provider<IRtMetadataResolver> metadataResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IValueModelFactory> valueModelFactoryProvider) {
    return new ReportTypeModelFactoryPart_Factory(metadataResolverProvider, moduleInfoProvider, valueModelFactoryProvider);
  }

  // Lets callers that already hold the three dependencies build the part directly; get delegates
  // here, so both paths end in the same constructor call.
  public static ReportTypeModelFactoryPart newInstance(IRtMetadataResolver metadataResolver,
      IModuleInfoProvider moduleInfoProvider, IValueModelFactory valueModelFactory) {
    return new ReportTypeModelFactoryPart(metadataResolver, moduleInfoProvider, valueModelFactory);
  }
}
