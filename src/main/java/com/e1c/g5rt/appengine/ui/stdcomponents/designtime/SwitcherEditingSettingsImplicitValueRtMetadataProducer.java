/*
 * Supplies implicit runtime value metadata for the switcher editing settings type. supports
 * recognizes the type by the identity of its spec, and fillPropertyMapForImplicitValue adds no
 * properties. produceImplicitValueMetadata hands the work to the inherited createImplicitValueMd,
 * passing the switcher settings type as the spec.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SwitcherEditingSettingsG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class SwitcherEditingSettingsImplicitValueRtMetadataProducer extends BaseObjectComponentRtMetadataProducer
		implements IImplicitValueRtMetadataProducer
{

	/**
	 * Shared instance for direct use; the injectable constructor still lets Dagger create more,
	 * and none of them hold state.
	 */
	public static final SwitcherEditingSettingsImplicitValueRtMetadataProducer INSTANCE = new SwitcherEditingSettingsImplicitValueRtMetadataProducer();

	@Inject
	public SwitcherEditingSettingsImplicitValueRtMetadataProducer()
	{}

	@Override
	public boolean supports(IG5Type type)
	{
		// Compares by reference with the singleton spec, so only a type whose getSpec returns that
		// exact instance is supported.
		return type.getSpec() == SwitcherEditingSettingsG5Type.INSTANCE;
	}

	@Override
	public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type type,
			Collection<? extends IEnvironmentType> environments,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		//	Nothing to do
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type, Collection<? extends IEnvironmentType> environments,
			IDiagnosticRegistrar diagnosticRegistrar,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Passes the requested type, the fixed switcher settings spec, the environments and the
		// services unchanged to the base class.
		return createImplicitValueMd(type, SwitcherEditingSettingsG5Type.INSTANCE, environments, services);
	}

}
