/*
 * Builds the runtime metadata for one floating button instance: the property map, the event map,
 * validation and implicit-value properties. For each of picture, image and commands,
 * fillPropertyMap prefers a value already held in the resolved container. Without one, it produces
 * metadata from the descriptor's raw value through the services, limited to a fixed type set and
 * the web client environment. If neither exists, the property is left out of the map. Common
 * component work is then handed to ComponentInstanceRtMetadataProducer, and validation and
 * implicit values go there entirely. The casts require a FloatingButtonInstance descriptor and
 * FloatingButtonResolvedValues containers, otherwise they throw ClassCastException.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FloatingButtonConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FloatingButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FloatingButtonInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class FloatingButtonInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{
	/**
	 * Shared instance that FloatingButtonRtMetadataProducer.getInstanceMdProducer returns for
	 * every floating button.
	 */
	public static final FloatingButtonInstanceRtMetadataProducer INSTANCE = new FloatingButtonInstanceRtMetadataProducer();

	protected FloatingButtonInstanceRtMetadataProducer()
	{
	}

	@Override
	public QNames getProducedTypeName()
	{
		return FloatingButtonG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		// Each call returns a new empty container, because FloatingButtonResolvedValues throws if
		// one property name is set twice.
		return new FloatingButtonResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues)
	{
		// Floating buttons have no validation of their own; the casts only ensure both containers
		// are floating-button ones, and the arguments are passed on in the order received.
		FloatingButtonResolvedValues iResolvedValues = (FloatingButtonResolvedValues)resolvedValues;
		FloatingButtonResolvedValues iResolvedValuesFromDescr = (FloatingButtonResolvedValues)resolvedInDescriptionValues;
		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
	{
		// Unlike the static fillPropertyMap in FloatingButtonRtMetadataProducer, a wrong
		// descriptor type fails here with ClassCastException rather than IllegalStateException.
		FloatingButtonInstance iDescriptor = (FloatingButtonInstance)descriptor;
		FloatingButtonResolvedValues iResolvedValues = (FloatingButtonResolvedValues)resolvedValues;

		// The resolved value takes precedence over the raw one; resolved and value are reused for
		// each of the three properties in turn.
		IValueRtMetadata resolved = iResolvedValues.getResolvedPicture();
		Object value = iDescriptor.getPicture();
		if (resolved != null)
		{
			properties.put(FloatingButtonConstants.PICTURE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// The EMF feature is looked up by the term's English name, so it must match the model
			// attribute name; only the Picture type and the web client are allowed, with data
			// bindings permitted.
			properties.put(
					FloatingButtonConstants.PICTURE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value,
							iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(FloatingButtonConstants.PICTURE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(PictureG5Type.INSTANCE),
												Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedImage();
		value = iDescriptor.getImage();
		if (resolved != null)
		{
			properties.put(FloatingButtonConstants.IMAGE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// An image may be a binary object reference or Undefined.
			properties.put(
					FloatingButtonConstants.IMAGE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value,
							iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(FloatingButtonConstants.IMAGE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
												Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedCommands();
		value = iDescriptor.getCommands();
		if (resolved != null)
		{
			properties.put(FloatingButtonConstants.COMMANDS_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// Commands may be a single command, a command interface group specialized to hold
			// commands, or Undefined.
			properties.put(
					FloatingButtonConstants.COMMANDS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value,
							iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(FloatingButtonConstants.COMMANDS_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(CommandG5Type.INSTANCE, CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
								UndefinedG5Type.INSTANCE),Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// The common component properties are added to the same map after the three
		// floating-button ones, using the same resolved container.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// The implicit value gets only the common component properties; no floating-button
		// defaults are added.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
	{
		FloatingButtonInstance iDescriptor = (FloatingButtonInstance)descriptor;
		// The click handler is recorded only when set, keyed by the event term's English name,
		// with the handler reference's string value.
		if (iDescriptor.getOnClick() != null)
		{
			events.put(FloatingButtonConstants.ONCLICK_EVENT_TERM.en(), iDescriptor.getOnClick().getValue());
		}
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
