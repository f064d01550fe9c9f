/*
 * Factory that produces IValueModelFactoryServices by pulling the snapshot, localized string
 * resolver, language supplier and metadata resolver from four providers and passing them to
 * RequestCoreUiRuntimeServices.valueModelFactoryServices. The providers are held unevaluated, and
 * each get call asks every provider again, so reusing one result per request is left to the
 * component that wraps this factory under the request scope named in ScopeMetadata. Callers either
 * obtain an instance through create and call get, or call the static valueModelFactoryServices
 * directly when they already hold the four values.
 */
package com.e1c.g5rt.appengine.core.ui.runtime.component;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class RequestCoreUiRuntimeServices_ValueModelFactoryServicesFactory implements Factory<IValueModelFactory.IValueModelFactoryServices> {
  // Providers are stored rather than their values, so nothing is resolved until get runs.
  private final Provider<CmptSnapshot> snapshotProvider;

  private final Provider<ILocalizedStringValueResolver> localizedStringValueResolverProvider;

  private final Provider<IRuntimeLocalizationLanguageSupplier> languageSupplierProvider;

  private final Provider<IRtMetadataResolver> mdResolverProvider;

  public RequestCoreUiRuntimeServices_ValueModelFactoryServicesFactory(Provider<CmptSnapshot> snapshotProvider,
      Provider<ILocalizedStringValueResolver> localizedStringValueResolverProvider,
      Provider<IRuntimeLocalizationLanguageSupplier> languageSupplierProvider,
      Provider<IRtMetadataResolver> mdResolverProvider) {
    this.snapshotProvider = snapshotProvider;
    this.localizedStringValueResolverProvider = localizedStringValueResolverProvider;
    this.languageSupplierProvider = languageSupplierProvider;
    this.mdResolverProvider = mdResolverProvider;
  }

  @Override
  public IValueModelFactory.IValueModelFactoryServices get() {
    // Values are fetched in the parameter order of the module method, each provider exactly once
    // per get call.
    return valueModelFactoryServices(snapshotProvider.get(), localizedStringValueResolverProvider.get(), languageSupplierProvider.get(), mdResolverProvider.get());
  }

  // Static equivalent of the constructor; every call returns a new factory over the same four
  // providers.
  public static RequestCoreUiRuntimeServices_ValueModelFactoryServicesFactory create(
      Provider<CmptSnapshot> snapshotProvider,
      Provider<ILocalizedStringValueResolver> localizedStringValueResolverProvider,
      Provider<IRuntimeLocalizationLanguageSupplier> languageSupplierProvider,
      Provider<IRtMetadataResolver> mdResolverProvider) {
    return new RequestCoreUiRuntimeServices_ValueModelFactoryServicesFactory(snapshotProvider, localizedStringValueResolverProvider, languageSupplierProvider, mdResolverProvider);
  }

  public static IValueModelFactory.IValueModelFactoryServices valueModelFactoryServices(CmptSnapshot snapshot,
      ILocalizedStringValueResolver localizedStringValueResolver,
      IRuntimeLocalizationLanguageSupplier languageSupplier, IRtMetadataResolver mdResolver) {
    // checkNotNullFromProvides turns a null result of the module method into a
    // NullPointerException, so get never returns null; the module method shown always returns a
    // new ValueModelFactoryServices.
    return Preconditions.checkNotNullFromProvides(RequestCoreUiRuntimeServices.valueModelFactoryServices(snapshot, localizedStringValueResolver, languageSupplier, mdResolver));
  }
}
