/*
 * Dagger module that adds ResourceCatalogRtMetadataProducer to the process-scoped set of
 * ISystemRtMetadataProducer bindings.
 */
package com.e1c.g5rt.appengine.xmlresolver.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.xmlresolver.designtime.internal.ResourceCatalogRtMetadataProducer;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessXmlResolverDesigntimeServices {

	/**
	 * The set can also gather producers from other modules, and this binding adds one element to
	 * it.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	abstract ISystemRtMetadataProducer systemMetadataProducer(ResourceCatalogRtMetadataProducer impl);
}
