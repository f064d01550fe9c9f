/*
 * Builds runtime metadata for a radio button component instance at design time: it validates the
 * instance, turns its title, value, description, image, choice value and radio group into property
 * metadata, and records its change handler. Each method runs its radio-button steps first and then
 * hands off to ComponentInstanceRtMetadataProducer.INSTANCE for the shared component checks,
 * properties and events. A property's metadata comes from the RadioButtonResolvedValues container
 * made by createResolvedValuesContainer when one was resolved, and otherwise from the raw
 * descriptor value converted through the produce-time services. Callers must pass
 * RadioButtonInstance descriptors and RadioButtonResolvedValues containers, since the methods cast
 * to them without checks.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadioButtonConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadioButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.RadioButtonValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadioButtonInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class RadioButtonInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{

	/**
	 * Shared instance used by callers; the class declares no fields of its own beyond this one.
	 */
	public static final RadioButtonInstanceRtMetadataProducer INSTANCE = new RadioButtonInstanceRtMetadataProducer();

	/**
	 * Protected, so only this package and subclasses can create further instances.
	 */
	protected RadioButtonInstanceRtMetadataProducer()
	{
	}

	@Override
	public QNames getProducedTypeName()
	{
		return RadioButtonG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		// validate and fillPropertyMap cast their containers to RadioButtonResolvedValues, so this
		// method must keep returning that type or those casts fail.
		return new RadioButtonResolvedValues();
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
		RadioButtonInstance iDescriptor = (RadioButtonInstance) descriptor;

		RadioButtonResolvedValues iResolvedValues = (RadioButtonResolvedValues) resolvedValues;
		// The values resolved from the description are used only by the shared component
		// validation below, not by the radio button validator.
		RadioButtonResolvedValues iResolvedValuesFromDescr = (RadioButtonResolvedValues) resolvedInDescriptionValues;

		// Radio-button checks run against the final resolved values before the shared component
		// checks.
		RadioButtonValidator.validate(iDescriptor, environments, dataBindingsPolicy, services, iResolvedValues, false);

		// The shared checks receive the original descriptor and both containers, the description
		// values first and then the final ones.
		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(
		Map<Term, IValueRtMetadata> properties,
		UiComponentInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{
		RadioButtonInstance iDescriptor = (RadioButtonInstance) descriptor;
		RadioButtonResolvedValues iResolvedValues = (RadioButtonResolvedValues) resolvedValues;

		// Reads the DataType argument from the RadioButton generic base of the instance's type.
		// Value and choice value are typed by this set, while title, description and radio group
		// are plain strings.
		final G5GenType componentType = iDescriptor.getG5Type().getGenericBase(RadioButtonG5Type.INSTANCE);
		final G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// Each property below follows one pattern: metadata resolved earlier wins; otherwise a
		// non-null descriptor value is converted with its declared type set for the web client
		// only; a property with neither is left out of the map.
		IValueRtMetadata resolved = iResolvedValues.getResolvedTitle();
		Object value = iDescriptor.getTitle();
		if (resolved != null)
		{
			properties.put(RadioButtonConstants.TITLE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(RadioButtonConstants.TITLE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(RadioButtonConstants.TITLE_PROPERTY_TERM.en()), G5TypeSet.typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed())
			);
		}

		resolved = iResolvedValues.getResolvedValue();
		value = iDescriptor.getValue();
		if (resolved != null)
		{
			properties.put(RadioButtonConstants.VALUE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// Value is the only property produced with DataBindingsPolicy.allowedBidirectional();
			// every other property here uses allowed().
			G5TypeSet propertyTypes = G5TypeSet.typeSet(genParamDataType);
			properties.put(RadioButtonConstants.VALUE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(RadioButtonConstants.VALUE_PROPERTY_TERM.en()), propertyTypes, Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowedBidirectional())
			);
		}

		resolved = iResolvedValues.getResolvedDescription();
		value = iDescriptor.getDescription();
		if (resolved != null)
		{
			properties.put(RadioButtonConstants.DESCRIPTION_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(RadioButtonConstants.DESCRIPTION_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(RadioButtonConstants.DESCRIPTION_PROPERTY_TERM.en()), G5TypeSet.typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed())
			);
		}

		resolved = iResolvedValues.getResolvedImage();
		value = iDescriptor.getImage();
		if (resolved != null)
		{
			properties.put(RadioButtonConstants.IMAGE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// Image accepts either a binary object reference or Undefined.
			properties.put(RadioButtonConstants.IMAGE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(RadioButtonConstants.IMAGE_PROPERTY_TERM.en()), G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed())
			);
		}

		resolved = iResolvedValues.getResolvedChoiceValue();
		value = iDescriptor.getChoiceValue();
		if (resolved != null)
		{
			properties.put(RadioButtonConstants.CHOICEVALUE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// Choice value shares the DataType-derived type set with Value but is converted under
			// allowed() binding.
			properties.put(RadioButtonConstants.CHOICEVALUE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(RadioButtonConstants.CHOICEVALUE_PROPERTY_TERM.en()), G5TypeSet.typeSet(genParamDataType), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed())
			);

		}

		resolved = iResolvedValues.getResolvedRadioGroup();
		value = iDescriptor.getRadioGroup();
		if (resolved != null)
		{
			properties.put(RadioButtonConstants.RADIOGROUP_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// The radio group is converted as a string, like the title and description.
			properties.put(RadioButtonConstants.RADIOGROUP_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(RadioButtonConstants.RADIOGROUP_PROPERTY_TERM.en()), G5TypeSet.typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed())
			);
		}

		// Shared component properties are added afterwards into the same map, using the container
		// that was passed in.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{

		// The radio button adds no implicit defaults of its own, so this delegates entirely to the
		// shared component producer.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
	{
		RadioButtonInstance iDescriptor = (RadioButtonInstance) descriptor;

		// The handler is stored under the English name of the event term and mapped to the
		// OnChange reference's value; nothing is added when no handler is set.
		if (iDescriptor.getOnChange() != null)
		{
			events.put(RadioButtonConstants.ONCHANGE_EVENT_TERM.en(), iDescriptor.getOnChange().getValue());
		}

		// Shared component events go into the same map after the radio button's own entry.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}

}
