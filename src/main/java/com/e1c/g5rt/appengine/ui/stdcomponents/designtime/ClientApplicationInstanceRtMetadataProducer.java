/*
 * Builds and checks runtime metadata for client application component instances. validate casts
 * the generic descriptor and resolved-value containers to their client application types and runs
 * ClientApplicationValidator. It then runs the shared component checks in
 * ComponentInstanceRtMetadataProducer. fillPropertyMap writes five client application properties,
 * each taken from an already resolved value or else produced from the raw descriptor value, and
 * then adds the standard component properties. Implicit values and events come entirely from
 * ComponentInstanceRtMetadataProducer. The casts work because createResolvedValuesContainer
 * supplies ClientApplicationResolvedValues.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ClientApplicationConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ClientApplicationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.ClientApplicationValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * The special producer class for ClientApplicationInstance RtMetadata entries.
 */
@StopInDumpHash
public final class ClientApplicationInstanceRtMetadataProducer
    extends BaseUiComponentInstanceRtMetadataProducer
{
	/**
	 * Shared instance used by callers; the producer keeps no per-call state, so one object serves
	 * every request.
	 */
	public static final ClientApplicationInstanceRtMetadataProducer INSTANCE =
	    new ClientApplicationInstanceRtMetadataProducer();

	/**
	 * Protected rather than private, so subclasses can still call it even though callers normally
	 * use INSTANCE.
	 */
	protected ClientApplicationInstanceRtMetadataProducer()
	{
		// Do nothing
	}

	@Override
	public QNames getProducedTypeName()
	{
		return ClientApplicationG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		// Supplies the container type that validate and fillPropertyMap cast their resolved-value
		// arguments to; a container of any other type makes those casts throw ClassCastException.
		return new ClientApplicationResolvedValues();
	}

	@Override
	public void validate(
	    UiComponentInstance descriptor,
	    Collection<? extends IEnvironmentType> environments,
	    DataBindingsPolicy dataBindingsPolicy,
	    IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
	    IResolvedPropertyValues resolvedInDescriptionValues,
	    IResolvedPropertyValues resolvedValues)
	{
		// Throws ClassCastException if the descriptor is not a ClientApplicationInstance.
		ClientApplicationInstance iDescriptor = (ClientApplicationInstance)descriptor;
		ClientApplicationResolvedValues iResolvedValues = (ClientApplicationResolvedValues)resolvedValues;
		ClientApplicationResolvedValues iResolvedValuesFromDescr = (ClientApplicationResolvedValues)resolvedInDescriptionValues;
		// The client application rules are checked first and see only resolvedValues; the shared
		// component checks then receive both the description-time and the final containers.
		ClientApplicationValidator.validate(iDescriptor,
		    environments,
		    dataBindingsPolicy,
		    services,
		    iResolvedValues,
		    false);
		// Check properties which ComponentInstanceRtMetadataProducer check.
		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor,
		    environments,
		    dataBindingsPolicy,
		    services,
		    iResolvedValuesFromDescr,
		    iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
	    IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
	    IResolvedPropertyValues resolvedValues)
	{
		ClientApplicationInstance iDescriptor = (ClientApplicationInstance)descriptor;
		ClientApplicationResolvedValues iResolvedValues = (ClientApplicationResolvedValues)resolvedValues;
		// Both locals are reused for each of the five properties below, so each block must assign
		// both before testing them.
		IValueRtMetadata resolved;
		Object value;

		resolved = iResolvedValues.getResolvedTitle();
		value = iDescriptor.getTitle();
		// A resolved value always wins over the raw descriptor value; when both are null no Title
		// entry is written here at all.
		if (resolved != null)
		{
			properties.put(ClientApplicationConstants.TITLE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// The model feature is looked up by the property's English term, so that term must
			// match the EMF feature name; the value is limited to strings in the web client, and
			// data bindings are accepted.
			properties.put(ClientApplicationConstants.TITLE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
			    value,
			    iDescriptor,
			    iDescriptor.eClass().getEStructuralFeature(ClientApplicationConstants.TITLE_PROPERTY_TERM.en()),
			    G5TypeSet.typeSet(StringG5Type.INSTANCE),
			    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedPath();
		value = iDescriptor.getPath();
		if (resolved != null)
		{
			properties.put(ClientApplicationConstants.PATH_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(ClientApplicationConstants.PATH_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
			    value,
			    iDescriptor,
			    iDescriptor.eClass().getEStructuralFeature(ClientApplicationConstants.PATH_PROPERTY_TERM.en()),
			    G5TypeSet.typeSet(StringG5Type.INSTANCE),
			    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.notAllowed()));
		}

		resolved = iResolvedValues.getResolvedAuthenticationMode();
		value = iDescriptor.getAuthenticationMode();
		if (resolved != null)
		{
			properties.put(ClientApplicationConstants.AUTHENTICATIONMODE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(ClientApplicationConstants.AUTHENTICATIONMODE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
			    value,
			    iDescriptor,
			    iDescriptor.eClass().getEStructuralFeature(ClientApplicationConstants.AUTHENTICATIONMODE_PROPERTY_TERM.en()),
			    G5TypeSet.typeSet(AuthenticationModeG5Type.INSTANCE),
			    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedDesignTheme();
		value = iDescriptor.getDesignTheme();
		if (resolved != null)
		{
			properties.put(ClientApplicationConstants.DESIGNTHEME_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(ClientApplicationConstants.DESIGNTHEME_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
			    value,
			    iDescriptor,
			    iDescriptor.eClass().getEStructuralFeature(ClientApplicationConstants.DESIGNTHEME_PROPERTY_TERM.en()),
			    G5TypeSet.typeSet(DesignThemeG5Type.INSTANCE),
			    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.notAllowed()));
		}

		resolved = iResolvedValues.getResolvedUseWebChat();
		value = iDescriptor.getUseWebChat();
		if (resolved != null)
		{
			properties.put(ClientApplicationConstants.USEWEBCHAT_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(ClientApplicationConstants.USEWEBCHAT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
			    value,
			    iDescriptor,
			    iDescriptor.eClass().getEStructuralFeature(ClientApplicationConstants.USEWEBCHAT_PROPERTY_TERM.en()),
			    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
			    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
		}

		// Fill standard properties:
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
	    IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Adds no client application property of its own; the implicit default map is exactly the
		// standard component one.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
	{
		// Events are the standard component events only; nothing client-application-specific is
		// added.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}

}
