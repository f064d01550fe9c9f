/*
 * Maps the string key of each runtime metadata kind in this module to a factory that creates that
 * kind's builder. The same kinds appear as interfaces in HttpServiceCommonMdInfoProvider.
 */
package com.e1c.g5rt.appengine.httpservice.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.HttpServiceHandlerDataBuilder;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.HttpServiceInfoBuilder;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.ServiceActionHandlerDataBuilder;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.UrlTemplateBuilder;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.UrlTemplateHandlerDataBuilder;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.UrlTemplateHttpMethodDataBuilder;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.UrlTemplateOrHttpMethodAccessSettingsBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Provides factories of metadata builders of particular module
 */
public final class HttpServiceCommonMdFactoryProvider
	implements IRtMetadataBuilderFactoryProvider
{

	/**
	 * Builds a new map on every call, so callers never share or alter one another's map.
	 */
	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories()
	{
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

		// Method references are used instead of builder instances, so each get() on a supplier
		// calls create() again rather than reusing one builder. Reusing a key would replace the
		// earlier factory, because put overwrites.
		factory.put("HttpServiceUrlTemplateHandler", UrlTemplateHandlerDataBuilder::create); //$NON-NLS-1$
		factory.put("HttpServiceHandlerData", HttpServiceHandlerDataBuilder::create); //$NON-NLS-1$
		factory.put("HttpServiceActionHandlerData", ServiceActionHandlerDataBuilder::create); //$NON-NLS-1$
		factory.put("HttpServiceRootUrl", HttpServiceInfoBuilder::create); //$NON-NLS-1$
		factory.put("UrlTemplateOrHttpMethodAccessSettings", UrlTemplateOrHttpMethodAccessSettingsBuilder::create); //$NON-NLS-1$
		factory.put("HttpServiceUrlTemplate", UrlTemplateBuilder::create); //$NON-NLS-1$
		factory.put("HttpServiceUrlTemplateHttpMethodData", UrlTemplateHttpMethodDataBuilder::create); //$NON-NLS-1$

		return factory;
	}
}
