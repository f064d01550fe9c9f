/*
 * Instance-level metadata producer for the data discovery component, built on
 * BaseUiComponentInstanceRtMetadataProducer. Validation, property filling and implicit-value
 * property filling are all handed straight to ComponentInstanceRtMetadataProducer.INSTANCE, so
 * they add nothing beyond generic component behaviour. Event mapping is the one place with its own
 * logic: it records the on-screen-switch handler and then adds the generic component events. The
 * casts expect DataDiscoveryInstance descriptors and DataDiscoveryResolvedValues containers, which
 * is the type createResolvedValuesContainer returns.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DataDiscoveryConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DataDiscoveryG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DataDiscoveryInstance;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Map;

@StopInDumpHash
public final class DataDiscoveryInstanceRtMetadataProducer
		extends BaseUiComponentInstanceRtMetadataProducer {

	public static final DataDiscoveryInstanceRtMetadataProducer INSTANCE = new DataDiscoveryInstanceRtMetadataProducer();

	protected DataDiscoveryInstanceRtMetadataProducer() {
	}

	@Override
	public QNames getProducedTypeName() {
		// This is the type name reported for the instances this producer describes.
		return DataDiscoveryG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		// validate casts both containers it receives to this class, so the containers should come
		// from here.
		return new DataDiscoveryResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance componentDescriptor, Collection<? extends IEnvironmentType> environmentTypes,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {

		// Either cast throws ClassCastException if its container was created by a different
		// producer.
		DataDiscoveryResolvedValues iResolvedValues = (DataDiscoveryResolvedValues) resolvedValues;
		DataDiscoveryResolvedValues iResolvedValuesFromDescr = (DataDiscoveryResolvedValues) resolvedInDescriptionValues;

		ComponentInstanceRtMetadataProducer.INSTANCE.validate (componentDescriptor, environmentTypes,
				dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
								IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
								IResolvedPropertyValues resolvedValues) {

		// No data discovery properties are added here; the whole map comes from the generic
		// component producer.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, componentDescriptor, services,
				resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// The implicit value also gets only the generic component properties.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor) {

		// Unchecked cast: a descriptor of any other type fails here with ClassCastException.
		DataDiscoveryInstance iDescriptor = (DataDiscoveryInstance) componentDescriptor;

		// The event is added only when a handler is set; the key is the English form of the event
		// term and the value is the handler's string value.
		if (iDescriptor.getOnScreenSwitch() != null) {
			events.put(DataDiscoveryConstants.ONSCREENSWITCH_EVENT_TERM.en(),
					iDescriptor.getOnScreenSwitch().getValue());
		}

		// Generic component events are added after the on-screen-switch entry.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, componentDescriptor);
	}
}
