/*
 * Produces the metadata for the implicit value of the form close parameters type. supports accepts
 * a type only when its spec is that type's singleton spec. produceImplicitValueMetadata builds the
 * value through the inherited createImplicitValueMd. fillPropertyMapForImplicitValue adds nothing,
 * so the implicit value carries no extra properties. Objects come either from INSTANCE or from the
 * injectable public constructor, and the two are distinct objects.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormCloseParamsG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class FormCloseParamsImplicitValueRtMetadataProducer
	extends BaseObjectComponentRtMetadataProducer implements IImplicitValueRtMetadataProducer
{
	public static final FormCloseParamsImplicitValueRtMetadataProducer INSTANCE =
		new FormCloseParamsImplicitValueRtMetadataProducer();

	@Inject
	public FormCloseParamsImplicitValueRtMetadataProducer()
	{
	}

	@Override
	public boolean supports(IG5Type type)
	{
		// Reference comparison against the singleton spec, so only that exact spec object matches.
		return type.getSpec() == FormCloseParamsG5Type.INSTANCE;
	}

	/**
	 * Leaves the builder untouched: no properties are added for this type.
	 */
	@Override
	public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type type,
			Collection<? extends IEnvironmentType> environments, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type,
			Collection<? extends IEnvironmentType> environments, IDiagnosticRegistrar diagnosticRegistrar,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// The diagnostic registrar is not passed on; the type, the spec, the environments and the
		// services go to the base builder.
		return createImplicitValueMd(type, FormCloseParamsG5Type.INSTANCE, environments, services);
	}
}
