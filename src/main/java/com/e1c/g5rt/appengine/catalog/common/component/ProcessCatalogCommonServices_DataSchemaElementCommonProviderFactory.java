/*
 * Exposes a provider of CatalogDataSchemaElementCommonProvider as a factory of the
 * IDataSchemaElementCommonProvider interface. It routes each resolved value through
 * ProcessCatalogCommonServices.dataSchemaElementCommonProvider. The wrapped provider is stored
 * once and queried on every get, so any reuse of instances depends on that provider and not on
 * this class.
 */
package com.e1c.g5rt.appengine.catalog.common.component;

import com.e1c.g5rt.appengine.catalog.common.CatalogDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessCatalogCommonServices_DataSchemaElementCommonProviderFactory
		implements Factory<IDataSchemaElementCommonProvider>
{
	private final Provider<CatalogDataSchemaElementCommonProvider> providerProvider;

	public ProcessCatalogCommonServices_DataSchemaElementCommonProviderFactory(
			Provider<CatalogDataSchemaElementCommonProvider> providerProvider)
	{
		this.providerProvider = providerProvider;
	}

	@Override
	public IDataSchemaElementCommonProvider get()
	{
		// get resolves the concrete provider on every call and passes it through the module
		// method, which returns it unchanged.
		return dataSchemaElementCommonProvider(providerProvider.get());
	}

	/**
	 * Each call makes a new factory around the given provider.
	 */
	public static ProcessCatalogCommonServices_DataSchemaElementCommonProviderFactory create(
			Provider<CatalogDataSchemaElementCommonProvider> providerProvider)
	{
		return new ProcessCatalogCommonServices_DataSchemaElementCommonProviderFactory(providerProvider);
	}

	public static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(
			CatalogDataSchemaElementCommonProvider catalogDataSchemaElementCommonProvider)
	{
		// checkNotNullFromProvides throws if the module method yields null, which keeps a null
		// value out of the ElementKind.CATALOG map entry.
		return Preconditions.checkNotNullFromProvides(ProcessCatalogCommonServices.dataSchemaElementCommonProvider(catalogDataSchemaElementCommonProvider));
	}
}
