/*
 * Adds CatalogTypesFactory to the metadata-level set of IProjectTypeFactoryPart. It also pulls in
 * every binding declared by CatalogCommonMdModule.
 */
package com.e1c.g5rt.appengine.catalog.common.component;

import com.e1c.g5rt.appengine.catalog.common.CatalogCommonMdModule;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogTypesFactory;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module(includes = CatalogCommonMdModule.class)
public abstract class MetadataCatalogCommonServices
{

	/**
	 * Binds aliases the implementation, so the set gets whatever instance the graph builds for
	 * CatalogTypesFactory.
	 */
	@Binds
	@IntoSet
	abstract IProjectTypeFactoryPart catalogTypesFactory(CatalogTypesFactory impl);

}
