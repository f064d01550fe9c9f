/*
 * Builds runtime metadata for one card component instance: it creates the card's resolved-values
 * container, runs validation, and fills the property and event maps. For properties, the
 * card-specific entries (handle click, information connotation, group) are handled first; the
 * click event is handled the same way for events. Each step then hands the same map to the generic
 * component instance producer, which adds the base entries. A value already in the resolved-values
 * container wins over the raw descriptor value. A raw value is turned into metadata by the
 * produce-time services, limited to the web client environment. Descriptors must be CardInstance
 * and containers CardResolvedValues, because the methods cast them without checking.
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
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CardConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CardG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Stateless singleton reached through INSTANCE; the class is final and the constructor protected,
 * so other instances can only be made from this package.
 */
@StopInDumpHash
public final class CardInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

	public static final CardInstanceRtMetadataProducer INSTANCE = new CardInstanceRtMetadataProducer();

	protected CardInstanceRtMetadataProducer() {
	}

	@Override
	public QNames getProducedTypeName() {
		return CardG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new CardResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {
		// The casts only act as a type check, throwing ClassCastException for non-card containers.
		// The card adds no rules of its own, so every check comes from the component producer.
		final CardResolvedValues iResolvedValues = (CardResolvedValues) resolvedValues;
		final CardResolvedValues iResolvedValuesFromDescr = (CardResolvedValues) resolvedInDescriptionValues;
		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services,
				iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		final CardInstance iDescriptor = (CardInstance) descriptor;
		final CardResolvedValues iResolvedValues = (CardResolvedValues) resolvedValues;

		// Each card property follows one rule: a resolved value is stored as is; otherwise a
		// non-null descriptor value is converted; if both are null, the property gets no entry at
		// all. For example, with no resolved handle click and a descriptor value, the value is
		// converted against the Boolean-or-Auto type set.
		IValueRtMetadata resolved = iResolvedValues.getResolvedHandleClick();
		Object value = iDescriptor.getHandleClick();
		if (resolved != null) {
			properties.put(CardConstants.HANDLECLICK_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// The model feature is looked up by the property term's English name, so the
			// descriptor's feature must carry exactly that name.
			properties.put(CardConstants.HANDLECLICK_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(CardConstants.HANDLECLICK_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// The variables are reused for the next property; information connotation accepts the
		// InformationConnotation type or Auto.
		resolved = iResolvedValues.getResolvedInformationConnotation();
		value = iDescriptor.getInformationConnotation();
		if (resolved != null) {
			properties.put(CardConstants.INFORMATIONCONNOTATION_PROPERTY_TERM, resolved);
		} else if (value != null) {
			properties.put(CardConstants.INFORMATIONCONNOTATION_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass()
									.getEStructuralFeature(CardConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Group follows the same rule as handle click, with the Boolean-or-Auto type set.
		resolved = iResolvedValues.getResolvedGroup();
		value = iDescriptor.getGroup();
		if (resolved != null) {
			properties.put(CardConstants.GROUP_PROPERTY_TERM, resolved);
		} else if (value != null) {
			properties.put(CardConstants.GROUP_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(CardConstants.GROUP_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Base component properties go into the same map after the card's own entries.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// A card adds nothing of its own for implicit values, so only the base component entries
		// are produced.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
		CardInstance iDescriptor = (CardInstance) descriptor;

		// The click event is recorded only when a handler is set, keyed by the event's English
		// name and holding the handler's value string.
		if (iDescriptor.getOnClick() != null) {
			events.put(CardConstants.ONCLICK_EVENT_TERM.en(), iDescriptor.getOnClick().getValue());
		}

		// Base component events are added to the same map after the card's event.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}

}
