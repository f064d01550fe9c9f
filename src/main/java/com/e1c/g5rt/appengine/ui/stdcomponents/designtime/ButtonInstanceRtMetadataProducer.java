/*
 * Builds the runtime metadata property and event maps for a button component instance. For each of
 * the button's own properties, fillPropertyMap uses a value already resolved into the
 * ButtonResolvedValues container when there is one. Otherwise it converts the descriptor's raw
 * value through the produce-time services for the web client environment only. A property with
 * neither value is left out of the map. Validation, implicit-value filling and the common part of
 * property and event filling all go to the shared ComponentInstanceRtMetadataProducer singleton,
 * which runs after the button-specific work. Every method that takes a container casts it to
 * ButtonResolvedValues, so callers must pass containers made by createResolvedValuesContainer.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ButtonConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ButtonKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TitleDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ButtonInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Генератор рантайм-метаданных для кнопки. Уже разрешённые значения свойств
 * берутся из {@link ButtonResolvedValues}.
 */
@StopInDumpHash
public final class ButtonInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{

	/**
	 * Shared singleton: the class has no fields, so one instance can serve every caller.
	 */
	public static final ButtonInstanceRtMetadataProducer INSTANCE = new ButtonInstanceRtMetadataProducer();

	/**
	 * The class is final, so a protected constructor only lets code in this package create
	 * instances other than INSTANCE.
	 */
	protected ButtonInstanceRtMetadataProducer()
	{
	}

	@Override
	public QNames getProducedTypeName()
	{
		// Gives the button type's qualified names, which mark the component type this producer
		// builds metadata for.
		return ButtonG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		// Returns a new container on each call, because a container rejects a second write to the
		// same property name with IllegalStateException and so cannot be reused between instances.
		return new ButtonResolvedValues();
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

		// Both casts throw ClassCastException unless the containers came from
		// createResolvedValuesContainer; the button adds no checks of its own beyond enforcing
		// that type.
		ButtonResolvedValues iResolvedValues = ((ButtonResolvedValues) resolvedValues);
		ButtonResolvedValues iResolvedValuesFromDescr = ((ButtonResolvedValues) resolvedInDescriptionValues);

		// валидация делегируется генератору метаданных базового компонента

		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services,
				iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(
		Map<Term, IValueRtMetadata> properties,
		UiComponentInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{

		// Both casts assume a ButtonInstance descriptor and a ButtonResolvedValues container;
		// anything else fails before any entry is put into the map.
		ButtonInstance iDescriptor = (ButtonInstance) descriptor;
		ButtonResolvedValues iResolvedValues = (ButtonResolvedValues) resolvedValues;

		// These two are reused for every property below: resolved holds a value computed earlier
		// into the container, and value holds the raw setting from the descriptor.
		IValueRtMetadata resolved;
		Object value;

		resolved = iResolvedValues.getResolvedTitle();
		value = iDescriptor.getTitle();
		// A resolved value wins over the raw one, and when both are null no title key is written
		// at all. Example: with no resolved title and descriptor title "OK", the else branch
		// converts "OK"; with a resolved title, the descriptor title is ignored.
		if (resolved != null)
		{
			properties.put(ButtonConstants.TITLE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// The raw value is converted against the model feature whose name equals the term's
			// English form. The allowed types are String or auto, the only environment is the web
			// client, and data bindings are allowed. In EMF, getEStructuralFeature returns null
			// when no feature has that name.
			properties.put(
				ButtonConstants.TITLE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ButtonConstants.TITLE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		// Active title, tooltip and active tooltip follow the same pattern as the title, each
		// typed as string or auto.
		resolved = iResolvedValues.getResolvedActiveTitle();
		value = iDescriptor.getActiveTitle();
		if (resolved != null)
		{
			properties.put(ButtonConstants.ACTIVETITLE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
				ButtonConstants.ACTIVETITLE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ButtonConstants.ACTIVETITLE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedTooltip();
		value = iDescriptor.getTooltip();
		if (resolved != null)
		{
			properties.put(ButtonConstants.TOOLTIP_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
				ButtonConstants.TOOLTIP_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ButtonConstants.TOOLTIP_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedActiveTooltip();
		value = iDescriptor.getActiveTooltip();
		if (resolved != null)
		{
			properties.put(ButtonConstants.ACTIVETOOLTIP_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
				ButtonConstants.ACTIVETOOLTIP_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ButtonConstants.ACTIVETOOLTIP_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		// Kind accepts a button-kind value or auto; title display kind below does the same with
		// its own kind type.
		resolved = iResolvedValues.getResolvedKind();
		value = iDescriptor.getKind();
		if (resolved != null)
		{
			properties.put(ButtonConstants.KIND_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
				ButtonConstants.KIND_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ButtonConstants.KIND_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(ButtonKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedTitleDisplayKind();
		value = iDescriptor.getTitleDisplayKind();
		if (resolved != null)
		{
			properties.put(ButtonConstants.TITLEDISPLAYKIND_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
				ButtonConstants.TITLEDISPLAYKIND_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ButtonConstants.TITLEDISPLAYKIND_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(TitleDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		// Picture and active picture accept only the picture type, with no auto alternative,
		// unlike the text properties above.
		resolved = iResolvedValues.getResolvedPicture();
		value = iDescriptor.getPicture();
		if (resolved != null)
		{
			properties.put(ButtonConstants.PICTURE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
				ButtonConstants.PICTURE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ButtonConstants.PICTURE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(PictureG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedActivePicture();
		value = iDescriptor.getActivePicture();
		if (resolved != null)
		{
			properties.put(ButtonConstants.ACTIVEPICTURE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
				ButtonConstants.ACTIVEPICTURE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ButtonConstants.ACTIVEPICTURE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(PictureG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		// Image and active image accept either a binary object reference or undefined.
		resolved = iResolvedValues.getResolvedImage();
		value = iDescriptor.getImage();
		if (resolved != null)
		{
			properties.put(ButtonConstants.IMAGE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
				ButtonConstants.IMAGE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ButtonConstants.IMAGE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(
						BinaryObjectReferenceG5Type.INSTANCE,
						UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedActiveImage();
		value = iDescriptor.getActiveImage();
		if (resolved != null)
		{
			properties.put(ButtonConstants.ACTIVEIMAGE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
				ButtonConstants.ACTIVEIMAGE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass()
						.getEStructuralFeature(ButtonConstants.ACTIVEIMAGE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		// Action severity accepts a severity value or auto.
		resolved = iResolvedValues.getResolvedActionSeverity();
		value = iDescriptor.getActionSeverity();
		if (resolved != null)
		{
			properties.put(ButtonConstants.ACTIONSEVERITY_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
				ButtonConstants.ACTIONSEVERITY_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ButtonConstants.ACTIONSEVERITY_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(ActionSeverityG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		// Active is the only property here converted with bidirectional data bindings, and it is
		// restricted to boolean with no auto. Switchable below is boolean or auto with ordinary
		// allowed bindings.
		resolved = iResolvedValues.getResolvedActive();
		value = iDescriptor.getActive();
		if (resolved != null)
		{
			properties.put(ButtonConstants.ACTIVE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
				ButtonConstants.ACTIVE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ButtonConstants.ACTIVE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowedBidirectional()));
		}

		resolved = iResolvedValues.getResolvedSwitchable();
		value = iDescriptor.getSwitchable();
		if (resolved != null)
		{
			properties.put(ButtonConstants.SWITCHABLE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
				ButtonConstants.SWITCHABLE_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ButtonConstants.SWITCHABLE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		// Commands accept a single command, a command interface group specialised to contain
		// commands, or undefined.
		resolved = iResolvedValues.getResolvedCommands();
		value = iDescriptor.getCommands();
		if (resolved != null)
		{
			properties.put(ButtonConstants.COMMANDS_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
				ButtonConstants.COMMANDS_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(
					value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ButtonConstants.COMMANDS_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(
						CommandG5Type.INSTANCE,
						CommandInterfaceGroupG5Type.INSTANCE
							.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
						UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		// Runs after all button properties, with the same map and container, so the base producer
		// sees the button entries already in place.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services,
				resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(
		Map<Term, IValueRtMetadata> properties,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// A button adds nothing of its own to the implicit-value map; everything comes from the
		// base producer.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
	{
		final ButtonInstance iDescriptor = (ButtonInstance) descriptor;

		// The click handler is recorded under the event's English name only when one is set, so a
		// button without a handler leaves no key.
		if (iDescriptor.getOnClick() != null)
			events.put(ButtonConstants.ONCLICK_EVENT_TERM.en(), iDescriptor.getOnClick().getValue());

		// Common component events are added after the button's own click entry.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
