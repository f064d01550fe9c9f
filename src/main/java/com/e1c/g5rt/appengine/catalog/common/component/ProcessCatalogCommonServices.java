/*
 * Registers catalog-specific services into shared process-scoped multibindings. These are sets of
 * standard type providers, access control info providers and blueprint parts, plus maps keyed by
 * project type class or by data schema element kind. Binds methods alias existing implementations.
 * Provides methods either pass an injected object through unchanged or build a new one. Dagger
 * rejects duplicate map keys, so no other module may contribute the same keys.
 */
package com.e1c.g5rt.appengine.catalog.common.component;

import com.e1c.g5rt.appengine.catalog.common.CatalogDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.catalog.common.CatalogExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.catalog.common.internal.AccessControlInfoForCatalogItemProvider;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogReferenceG5Type;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogsStdTypesProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.AbstractObjectReferenceBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.dataschema.common.ElementKindKey;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessCatalogCommonServices
{

	/**
	 * The set receives the graph's CatalogsStdTypesProvider instance itself, with no wrapper.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	abstract IStdTypesProviderPart catalogStdTypesPart(CatalogsStdTypesProvider catalogsStdTypesProvider);

	/**
	 * Adds the catalog item access control info provider to the set of per-type-class access
	 * control providers.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	abstract IAccessControlInfoForTypeClassProvider privilegeSet(
			AccessControlInfoForCatalogItemProvider privilegeSetForCatalogItemProvider);

	/**
	 * ClassKey makes this the map entry for CatalogObjectG5ProjectType.
	 */
	@Provides
	@IntoMap
	@ProcessScope
	@ClassKey(CatalogObjectG5ProjectType.class)
	static IExchangePlanContentElementCommonProvider exchangePlanContentElementProviders(
			CatalogExchangePlanContentElementCommonProvider catalogExchangePlanContentElementProvider)
	{
		// The injected provider is returned unchanged, so the map holds the same object the graph
		// builds for the concrete type.
		return catalogExchangePlanContentElementProvider;
	}

	/**
	 * This method needs no dependencies.
	 */
	@Provides
	@IntoSet
	@ProcessScope
	static IBuiltinTypesBlueprintProviderPart catalogRefBlueprintProvider()
	{
		// Wraps the CatalogReferenceG5Type singleton, and ProcessScope marks the part as made once
		// per process component.
		return new AbstractObjectReferenceBlueprintProviderPart(CatalogReferenceG5Type.INSTANCE);
	}

	/**
	 * ElementKindKey makes this the map entry for ElementKind.CATALOG.
	 */
	@Provides
	@IntoMap
	@ProcessScope
	@ElementKindKey(ElementKind.CATALOG)
	static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(
			CatalogDataSchemaElementCommonProvider catalogDataSchemaElementCommonProvider)
	{
		// This is a plain pass-through of the injected catalog data schema provider.
		return catalogDataSchemaElementCommonProvider;
	}

}
