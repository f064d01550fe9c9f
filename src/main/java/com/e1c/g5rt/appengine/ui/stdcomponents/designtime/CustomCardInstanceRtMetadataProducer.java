/*
 * Produces runtime metadata for custom card instances. It adds three card-specific properties
 * (vertical indent, horizontal indent and content) to what CardInstanceRtMetadataProducer produces
 * for a plain card. For each of the three, a value already resolved in CustomCardResolvedValues
 * takes precedence. Otherwise the descriptor's own value, if set, is converted by the produce-time
 * services, restricted to the web client environment and a fixed type set. Validation,
 * implicit-value properties and events are delegated wholly to the card producer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomCardConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomCardG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomCardInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Код генератора метаданных для экземпляров произвольной карточки.
 * 
 */
@StopInDumpHash
public final class CustomCardInstanceRtMetadataProducer
	extends BaseUiComponentInstanceRtMetadataProducer
{	
	
	/**
	 * Shared instance used by other producers and by this class's callers.
	 */
	public static final CustomCardInstanceRtMetadataProducer INSTANCE =
			new CustomCardInstanceRtMetadataProducer();

	protected CustomCardInstanceRtMetadataProducer() { }

	@Override
	public QNames getProducedTypeName()
	{
		return CustomCardG5Type.TYPE_QNAMES;
	}
	
	/**
	 * Returns a custom-card container because validate and fillPropertyMap cast to
	 * CustomCardResolvedValues.
	 */
	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new CustomCardResolvedValues();
	}
	
	@Override
	public void validate(UiComponentInstance descriptor,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues,
			IResolvedPropertyValues resolvedValues)
	{
		// These casts fail with ClassCastException for a container of another kind, before the
		// card producer runs.
		CustomCardResolvedValues iResolvedValues = (CustomCardResolvedValues) resolvedValues;
		CustomCardResolvedValues iResolvedValuesFromDescr = (CustomCardResolvedValues) resolvedInDescriptionValues;
		
		// Card validation receives the description-level container first and then the
		// instance-level one, matching the parameter order of this method.
		CardInstanceRtMetadataProducer.INSTANCE.validate
				(descriptor, environments, dataBindingsPolicy, services
				, iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// Both casts assume the descriptor and container were made for a custom card.
		CustomCardInstance iDescriptor = (CustomCardInstance) descriptor;
		CustomCardResolvedValues iResolvedValues = (CustomCardResolvedValues) resolvedValues;
		IValueRtMetadata resolved;
		Object value;

		// For example, if vertical indent was resolved earlier, that metadata is stored and the
		// descriptor value is ignored; if neither is present, no entry is added.
		resolved = iResolvedValues.getResolvedVerticalIndent();
		value = iDescriptor.getVerticalIndent();
		
		if (resolved != null)
		{
			properties.put(CustomCardConstants.VERTICALINDENT_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// The model feature is looked up by the term's English name. The accepted types are
			// IndentSizeG5Type and AutoG5Type, only for the web client, with data bindings
			// allowed.
			properties.put(
					CustomCardConstants.VERTICALINDENT_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(
							value,
							iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(CustomCardConstants.VERTICALINDENT_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		
		// Same precedence as vertical indent: a resolved value, then the descriptor value, then no
		// entry.
		resolved = iResolvedValues.getResolvedHorizontalIndent();
		value = iDescriptor.getHorizontalIndent();
		
		if (resolved != null)
		{
			properties.put(CustomCardConstants.HORIZONTALINDENT_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
					CustomCardConstants.HORIZONTALINDENT_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(
							value,
							iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(CustomCardConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		
		resolved = iResolvedValues.getResolvedContent();
		value = iDescriptor.getContent();
		
		if (resolved != null)
		{
			properties.put(CustomCardConstants.CONTENT_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// Content uses a different type set: ComponentG5Type or UndefinedG5Type.
			properties.put(
					CustomCardConstants.CONTENT_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(
							value,
							iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(CustomCardConstants.CONTENT_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		
		// Runs after the three custom entries and writes into the same map, receiving the original
		// descriptor and container.
		CardInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);

	}
	
	@Override
    public void fillPropertyMapForImplicitValue(
                            Map<Term, IValueRtMetadata> properties,
                            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Custom cards add nothing to the implicit value; the card producer fills it.
		CardInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	
	@Override
	public void fillEventMap(Map<String, String> events,
			UiComponentInstance descriptor)
	{
		// Events are exactly those of a plain card.
		CardInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
