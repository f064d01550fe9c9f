/*
 * Produces runtime metadata for the implicit value of edit editing settings, for owner types whose
 * spec is EditEditingSettingsG5Type.INSTANCE. produceImplicitValueMetadata builds the metadata
 * through createImplicitValueMd, which it inherits from BaseObjectComponentRtMetadataProducer.
 * fillPropertyMapForImplicitValue adds nothing to the builder. A static INSTANCE exists alongside
 * the public injectable constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditEditingSettingsG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class EditEditingSettingsImplicitValueRtMetadataProducer
	extends BaseObjectComponentRtMetadataProducer
	implements IImplicitValueRtMetadataProducer
{
	
	
	/**
	 * Shared instance for code that does not go through injection. The Dagger factory builds
	 * separate objects with the constructor.
	 */
	public static final EditEditingSettingsImplicitValueRtMetadataProducer INSTANCE = new EditEditingSettingsImplicitValueRtMetadataProducer();

	@Inject
	public EditEditingSettingsImplicitValueRtMetadataProducer()
	{		
	}
	@Override
	public boolean supports(final IG5Type ownerType)
	{
		// This is an identity comparison, so the spec must be that exact singleton object. A null
		// ownerType throws NullPointerException.
		return ownerType.getSpec() == EditEditingSettingsG5Type.INSTANCE;
	}
	/**
	 * The empty body leaves the value builder unchanged, so this type contributes no properties to
	 * the implicit value.
	 */
	@Override
	public void fillPropertyMapForImplicitValue(final ObjectValueRtMetadataBuilder valueBuilder,
			final IG5Type ownerType,
			final Collection<? extends IEnvironmentType> environments,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem produceTimeServicesInSubsystem)
    {
	}

    @Override
    public IValueRtMetadata produceImplicitValueMetadata(final IG5Type ownerType,
    		final Collection<? extends IEnvironmentType> environments,
            final IDiagnosticRegistrar diagnosticRegistrar,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem produceTimeServicesInSubsystem)
    {
        // The fixed EditEditingSettingsG5Type.INSTANCE is passed as the type spec whatever
        // ownerType is. diagnosticRegistrar is not passed on.
        return createImplicitValueMd(ownerType, EditEditingSettingsG5Type.INSTANCE, environments, produceTimeServicesInSubsystem);

    }
}
