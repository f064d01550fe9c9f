/*
 * Builds runtime metadata for a popup component instance. It handles the close-on-click-outside
 * property itself and hands everything else to the singleton
 * CustomComponentInstanceRtMetadataProducer. Validation, implicit-value properties and events pass
 * straight through to that producer. fillPropertyMap first puts the popup's own entry into the
 * shared map, then lets the delegate add its entries to the same map. The casts in validate and
 * fillPropertyMap expect PopupComponentResolvedValues containers, the kind
 * createResolvedValuesContainer returns, and a PopupComponentInstance descriptor.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupComponentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupComponentInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class PopupComponentInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

	/**
	 * Shared instance, returned by PopupComponentRtMetadataProducer.getInstanceMdProducer; the
	 * class is final and its constructor protected, so only code in this package can create
	 * others.
	 */
	public static final PopupComponentInstanceRtMetadataProducer INSTANCE = new PopupComponentInstanceRtMetadataProducer();

	protected PopupComponentInstanceRtMetadataProducer() {
	}

	@Override
	public QNames getProducedTypeName() {
		return PopupComponentG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new PopupComponentResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {
		// Both casts throw ClassCastException for containers of another kind, so a wrong container
		// fails here before any validation is delegated.
		PopupComponentResolvedValues iResolvedValues = (PopupComponentResolvedValues) resolvedValues;
		PopupComponentResolvedValues iResolvedValuesFromDescr = (PopupComponentResolvedValues) resolvedInDescriptionValues;
		CustomComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy,
				services, iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		PopupComponentInstance iDescriptor = (PopupComponentInstance) descriptor;
		PopupComponentResolvedValues iResolvedValues = (PopupComponentResolvedValues) resolvedValues;

		// Views the descriptor's type as a specialization of the generic popup type so that its
		// ResultType argument can be read.
		G5GenType componentType = iDescriptor.getG5Type().getGenericBase(PopupComponentG5Type.INSTANCE);
		G5TypeSet resultTypeSet = G5TypeSet.typeSet(componentType.typeArg("ResultType")); //$NON-NLS-1$

		// A value resolved earlier wins over the descriptor's raw value; when both are null no
		// entry is put, so the term is absent from the map rather than mapped to null.
		IValueRtMetadata resolved = iResolvedValues.getResolvedCloseOnClickOutside();
		Object value = iDescriptor.getCloseOnClickOutside();
		if (resolved != null) {
			properties.put(PopupComponentConstants.CLOSEONCLICKOUTSIDE_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// The raw value is converted against the EMF feature named by the term's English name,
			// accepting Boolean or Auto, for the web client environment only, with data bindings
			// allowed.
			properties.put(PopupComponentConstants.CLOSEONCLICKOUTSIDE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(
									PopupComponentConstants.CLOSEONCLICKOUTSIDE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Runs after the popup entry is in place and adds the custom component properties to the
		// same map.
		CustomComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services,
				resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		// The popup adds no implicit-value properties of its own.
		CustomComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
		// The popup adds no events of its own; all entries come from the custom component
		// producer.
		CustomComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
