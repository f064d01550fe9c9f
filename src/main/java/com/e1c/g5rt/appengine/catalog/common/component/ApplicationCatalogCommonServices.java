/*
 * Adds the catalog type model factory parts to the application-wide set of ITypeModelFactoryPart
 * bindings. The single provider method takes three injected services and gives each part only the
 * services it uses.
 */
package com.e1c.g5rt.appengine.catalog.common.component;

import com.e1c.g5rt.appengine.catalog.common.internal.CatalogItemReferenceTypeModelFactoryPart;
import com.e1c.g5rt.appengine.catalog.common.internal.CatalogItemTypeModelFactoryPart;
import com.e1c.g5rt.appengine.catalog.common.internal.CatalogManagerTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import java8.util.Sets;

@dagger.Module
public abstract class ApplicationCatalogCommonServices
{

	/**
	 * ElementsIntoSet merges the three parts one by one into the shared set instead of adding one
	 * nested set, and ApplicationScope marks the contribution as built once per application
	 * component.
	 */
	@Provides
	@ApplicationScope
	@ElementsIntoSet
	public static Set<ITypeModelFactoryPart> typeFactoryParts(IRtMetadataResolver mdResolver,
			IModuleInfoProvider moduleInfoProvider, IStructuralTypeModelService structuralTypeModelService)
	{
		return Sets.of(new CatalogManagerTypeModelFactoryPart(moduleInfoProvider),
				new CatalogItemReferenceTypeModelFactoryPart(mdResolver, moduleInfoProvider),
				new CatalogItemTypeModelFactoryPart(structuralTypeModelService));
	}

}
