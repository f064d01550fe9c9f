/*
 * Dagger module that adds the HTTP service metadata pieces to multibound sets: one project type
 * factory part and two runtime metadata serialization transformers, one for HTTP methods and one
 * for resource paths. It also pulls in the bindings of HttpServiceCommonMdModule through includes.
 * Because each binding uses @IntoSet, code that injects those sets gets these entries next to the
 * ones from other modules.
 */
package com.e1c.g5rt.appengine.httpservice.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceCommonMdModule;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServiceTypeFactory;
import com.e1c.g5rt.appengine.httpservice.common.internal.serialization.HttpMethodMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.httpservice.common.internal.serialization.ResourcePathMetadataSerializationTransformer;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Набор классов относящихся к дереву метаданных.
 *
 */
@dagger.Module(includes = {
		HttpServiceCommonMdModule.class
})
public abstract class MetadataHttpServiceCommonServices
{
	// Binds the constructor-injected HttpServiceTypeFactory as one element of the set of project
	// type factory parts.
	@Binds
	@IntoSet
	abstract IProjectTypeFactoryPart httpServiceTypeFactory(HttpServiceTypeFactory httpServiceTypeFactory);

	@Binds
	@IntoSet
	abstract IRtMetadataSerializationTransformer<?, ?> httpMethodTransformer(HttpMethodMetadataSerializationTransformer transformer);

	@Binds
	@IntoSet
	abstract IRtMetadataSerializationTransformer<?, ?> resourcePathTransformer(ResourcePathMetadataSerializationTransformer transformer);

}
