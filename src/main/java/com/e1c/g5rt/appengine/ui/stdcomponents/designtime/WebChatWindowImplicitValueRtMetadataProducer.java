/*
 * Produces implicit-value metadata for the web chat window component type. supports selects a type
 * by comparing its spec with the WebChatWindowG5Type singleton. produceImplicitValueMetadata hands
 * the type, environments and services to createImplicitValueMd from
 * BaseObjectComponentRtMetadataProducer. fillPropertyMapForImplicitValue adds nothing to the
 * builder, so no component-specific properties are written here.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.WebChatWindowG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class WebChatWindowImplicitValueRtMetadataProducer extends BaseObjectComponentRtMetadataProducer implements IImplicitValueRtMetadataProducer
{
	/**
	 * Static shared object; the injectable constructor gives a second way to obtain a producer,
	 * and objects made that way are separate from this one.
	 */
	public static final WebChatWindowImplicitValueRtMetadataProducer INSTANCE = new WebChatWindowImplicitValueRtMetadataProducer();
	
	@Inject
	public WebChatWindowImplicitValueRtMetadataProducer()
	{
	}

	@Override
	public boolean supports(IG5Type type)
	{
		// Reference comparison: the spec must be the very WebChatWindowG5Type singleton, so a type
		// whose spec is a different object is not supported.
		return type.getSpec() == WebChatWindowG5Type.INSTANCE;
	}
	
	@Override
	public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type type,
			Collection<? extends IEnvironmentType> environments, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type, Collection<? extends IEnvironmentType> environments,
			IDiagnosticRegistrar diagnosticRegistrar, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		return createImplicitValueMd(type, WebChatWindowG5Type.INSTANCE, environments, services);
	}
}
