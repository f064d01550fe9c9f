/*
 * Supplies the catalog reference blueprint part. It has no dependencies, so it keeps no fields and
 * is shared as a single stateless factory.
 */
package com.e1c.g5rt.appengine.catalog.common.component;

import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessCatalogCommonServices_CatalogRefBlueprintProviderFactory
		implements Factory<IBuiltinTypesBlueprintProviderPart>
{
	@Override
	public IBuiltinTypesBlueprintProviderPart get()
	{
		return catalogRefBlueprintProvider();
	}

	public static ProcessCatalogCommonServices_CatalogRefBlueprintProviderFactory create()
	{
		// The JVM initializes InstanceHolder on first access, so create always returns the same
		// factory lazily without explicit locking.
		return InstanceHolder.INSTANCE;
	}

	public static IBuiltinTypesBlueprintProviderPart catalogRefBlueprintProvider()
	{
		// Each call builds a new blueprint part, and the check throws if the module method returns
		// null.
		return Preconditions.checkNotNullFromProvides(ProcessCatalogCommonServices.catalogRefBlueprintProvider());
	}

	private static final class InstanceHolder
	{
		private static final ProcessCatalogCommonServices_CatalogRefBlueprintProviderFactory INSTANCE = new ProcessCatalogCommonServices_CatalogRefBlueprintProviderFactory();
	}
}
