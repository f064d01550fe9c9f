/*
 * Builds runtime metadata for a popup menu instance. It converts the current item and items
 * properties and the item-choice event itself, and hands the rest to
 * ComponentInstanceRtMetadataProducer. Validation and implicit-value properties pass straight
 * through. For each property, a value already resolved into the PopupMenuResolvedValues container
 * takes precedence over the descriptor's raw value. The casts expect that container and a
 * PopupMenuInstance descriptor.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MenuItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupMenuConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupMenuG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupMenuInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class PopupMenuInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

	/**
	 * Shared instance; the constructor is protected and the class final, so only code in this
	 * package can create others.
	 */
	public static final PopupMenuInstanceRtMetadataProducer INSTANCE = new PopupMenuInstanceRtMetadataProducer();

	protected PopupMenuInstanceRtMetadataProducer() {
	}

	@Override
	public QNames getProducedTypeName() {
		return PopupMenuG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new PopupMenuResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {
		// Both casts throw ClassCastException for containers that are not PopupMenuResolvedValues,
		// so a wrong container fails before validation is delegated.
		PopupMenuResolvedValues iResolvedValues = (PopupMenuResolvedValues) resolvedValues;
		PopupMenuResolvedValues iResolvedValuesFromDescr = (PopupMenuResolvedValues) resolvedInDescriptionValues;
		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services,
				iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		PopupMenuInstance iDescriptor = (PopupMenuInstance) descriptor;
		PopupMenuResolvedValues iResolvedValues = (PopupMenuResolvedValues) resolvedValues;

		// A resolved current item wins over the raw one; if both are null the term is absent from
		// the map.
		IValueRtMetadata resolved = iResolvedValues.getResolvedCurrentItem();
		Object value = iDescriptor.getCurrentItem();
		if (resolved != null) {
			properties.put(PopupMenuConstants.CURRENTITEM_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// Accepts a menu item or Undefined, for the web client only; unlike items, its data
			// bindings may be bidirectional.
			properties.put(PopupMenuConstants.CURRENTITEM_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass()
									.getEStructuralFeature(PopupMenuConstants.CURRENTITEM_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(MenuItemG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowedBidirectional()));
		}

		// The same two variables are reused for the items property, with the same precedence:
		// resolved first, then raw, else no entry.
		resolved = iResolvedValues.getResolvedItems();
		value = iDescriptor.getItems();
		if (resolved != null) {
			properties.put(PopupMenuConstants.ITEMS_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// Typed as an array specialized to menu items, for the web client only, with one-way
			// data bindings allowed.
			properties.put(PopupMenuConstants.ITEMS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(PopupMenuConstants.ITEMS_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(ArrayG5Type.INSTANCE
									.specialize(G5TypeSet.typeSet(MenuItemG5Type.INSTANCE))),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Runs last and adds the base component properties to the same map.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
		PopupMenuInstance iDescriptor = (PopupMenuInstance) descriptor;

		// The event is added only when a handler is set; the key is the term's English name and
		// the value is the handler's string value.
		if (iDescriptor.getOnItemChoice() != null)
			events.put(PopupMenuConstants.ONITEMCHOICE_EVENT_TERM.en(), iDescriptor.getOnItemChoice().getValue());

		// Base component events go into the same map after the item-choice entry.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
