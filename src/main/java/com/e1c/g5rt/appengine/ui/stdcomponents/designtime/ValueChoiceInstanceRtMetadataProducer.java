/*
 * Produces runtime metadata for ValueChoice component instances through a single shared instance.
 * validate runs the ValueChoice validator and then the general component validation.
 * fillPropertyMap writes six ValueChoice properties, and for each it prefers a value already
 * stored in ValueChoiceResolvedValues and otherwise turns the descriptor's raw value into metadata
 * of an expected type. It then hands the same map to ComponentInstanceRtMetadataProducer for the
 * common properties, and fillEventMap adds the onChange handler the same way. Each method casts
 * its arguments, so the descriptor must be a ValueChoiceInstance and the containers must come from
 * createResolvedValuesContainer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueListItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ValueChoiceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ValueChoiceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.SwitcherDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.ValueChoiceValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ValueChoiceInstance;
import com.e1c.g5rt.types.G5ConditionalType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class ValueChoiceInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{
	/**
	 * Shared singleton; the protected constructor keeps other classes outside the package and
	 * subclasses from creating more instances.
	 */
	public static final ValueChoiceInstanceRtMetadataProducer INSTANCE = new ValueChoiceInstanceRtMetadataProducer();

	protected ValueChoiceInstanceRtMetadataProducer()
	{
	}

	@Override
	public QNames getProducedTypeName()
	{
		return ValueChoiceG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		// validate and fillPropertyMap cast their containers to ValueChoiceResolvedValues, so
		// handing them a container of any other type throws ClassCastException.
		return new ValueChoiceResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor,
		Collection<? extends IEnvironmentType> environments,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedInDescriptionValues,
		IResolvedPropertyValues resolvedValues)
	{
		ValueChoiceInstance iDescriptor = (ValueChoiceInstance) descriptor;
		ValueChoiceResolvedValues iResolvedValues = (ValueChoiceResolvedValues) resolvedValues;
		ValueChoiceResolvedValues iResolvedValuesFromDescr = (ValueChoiceResolvedValues) resolvedInDescriptionValues;
		// The ValueChoice checks see only the resolved values, while the general validation below
		// receives both the description-level container and the resolved one.
		ValueChoiceValidator.validate(iDescriptor, environments, dataBindingsPolicy, services, iResolvedValues, false);
		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor,
			environments,
			dataBindingsPolicy,
			services,
			iResolvedValuesFromDescr,
			iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
		UiComponentInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{
		ValueChoiceInstance iDescriptor = (ValueChoiceInstance)descriptor;
		ValueChoiceResolvedValues iResolvedValues = (ValueChoiceResolvedValues)resolvedValues;

		// Views the instance type as the ValueChoice generic base, so that its DataType argument
		// can set the expected type of Value and of the choice-list items.
		G5GenType componentType = iDescriptor.getG5Type().getGenericBase(ValueChoiceG5Type.INSTANCE);
		G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		IValueRtMetadata resolved;
		Object value;

		// Each property follows the same pattern: a resolved value wins; otherwise a non-null raw
		// value is converted for the web client against the expected type; if both are null, the
		// property is left out of the map. Title is expected as a String.
		resolved = iResolvedValues.getResolvedTitle();
		value = iDescriptor.getTitle();
		if (resolved != null)
			properties.put(ValueChoiceConstants.TITLE_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(ValueChoiceConstants.TITLE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value,
				iDescriptor,
				iDescriptor.eClass().getEStructuralFeature(ValueChoiceConstants.TITLE_PROPERTY_TERM.en()),
				G5TypeSet.typeSet(StringG5Type.INSTANCE),
				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
				DataBindingsPolicy.allowed()));

		// Value is typed by the component's DataType and is the only property here produced with
		// allowedBidirectional(); the others use allowed().
		resolved = iResolvedValues.getResolvedValue();
		value = iDescriptor.getValue();
		if (resolved != null)
			properties.put(ValueChoiceConstants.VALUE_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(ValueChoiceConstants.VALUE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value,
				iDescriptor,
				iDescriptor.eClass().getEStructuralFeature(ValueChoiceConstants.VALUE_PROPERTY_TERM.en()),
				G5TypeSet.typeSet(genParamDataType),
				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
				DataBindingsPolicy.allowedBidirectional()));

		// The expected type is either Auto or an array. The array's element set holds
		// ValueListItem specialized by a conditional type built on DataType, the DataType.ItemType
		// chain and an array type, together with that same conditional type on its own. Both are
		// resolved against componentType, so the item type follows the instance's DataType.
		resolved = iResolvedValues.getResolvedChoiceList();
		value = iDescriptor.getChoiceList();
		if (resolved != null)
			properties.put(ValueChoiceConstants.CHOICELIST_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(ValueChoiceConstants.CHOICELIST_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value,
				iDescriptor,
				iDescriptor.eClass().getEStructuralFeature(ValueChoiceConstants.CHOICELIST_PROPERTY_TERM.en()),
				G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ValueListItemG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
					G5ConditionalType.conditionalType(ImmutableSet.of(G5TypeVariable.typeVariable("DataType")), G5TypeSet
						.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet())),
						ImmutableSet.of(G5TypeVariableChain.typeVariableChain("DataType", "ItemType")),
						ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))).resolveBy(IGeneric.G5TypeResolveContext.resolveContext(componentType)))), G5ConditionalType
					.conditionalType(ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
						G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet())),
						ImmutableSet.of(G5TypeVariableChain.typeVariableChain("DataType", "ItemType")),
						ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))).resolveBy(IGeneric.G5TypeResolveContext.resolveContext(componentType)))),
					AutoG5Type.INSTANCE),
				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
				DataBindingsPolicy.allowed()));

		// Equal-width switcher items accept a Boolean or Auto.
		resolved = iResolvedValues.getResolvedSameWidthSwitcherItems();
		value = iDescriptor.getSameWidthSwitcherItems();
		if (resolved != null)
			properties.put(ValueChoiceConstants.SAMEWIDTHSWITCHERITEMS_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(ValueChoiceConstants.SAMEWIDTHSWITCHERITEMS_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ValueChoiceConstants.SAMEWIDTHSWITCHERITEMS_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));

		// Orientation accepts a ContentOrientation value or Auto.
		resolved = iResolvedValues.getResolvedOrientation();
		value = iDescriptor.getOrientation();
		if (resolved != null)
			properties.put(ValueChoiceConstants.ORIENTATION_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(ValueChoiceConstants.ORIENTATION_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ValueChoiceConstants.ORIENTATION_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));

		// Switcher display kind accepts a SwitcherDisplayKind value or Auto.
		resolved = iResolvedValues.getResolvedSwitcherDisplayKind();
		value = iDescriptor.getSwitcherDisplayKind();
		if (resolved != null)
			properties.put(ValueChoiceConstants.SWITCHERDISPLAYKIND_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(ValueChoiceConstants.SWITCHERDISPLAYKIND_PROPERTY_TERM,
				services.produceValueMetadataOrImplicitDefault(value,
					iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(ValueChoiceConstants.SWITCHERDISPLAYKIND_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(SwitcherDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));

		// The common component properties go into the same map after the six ValueChoice entries.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// ValueChoice adds nothing of its own to the implicit-value properties, so the base
		// producer fills the whole map.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
	{
		ValueChoiceInstance iDescriptor = (ValueChoiceInstance)descriptor;
		// The handler is stored under the English event name, and only when the descriptor sets
		// one; the common events are added afterwards.
		if (iDescriptor.getOnChange() != null)
			events.put(ValueChoiceConstants.ONCHANGE_EVENT_TERM.en(), iDescriptor.getOnChange().getValue());
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
