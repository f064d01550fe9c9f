/*
 * Produces runtime metadata for a chart component instance from its designer description. Only the
 * chart's own source property is handled here. Validation, the common property map, the
 * implicit-value property map and the event map are all delegated to
 * ComponentInstanceRtMetadataProducer.INSTANCE. Callers must pass a ChartInstance as the
 * descriptor and ChartResolvedValues containers, the kind createResolvedValuesContainer makes, or
 * the casts fail with ClassCastException.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class ChartInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

	/**
	 * Shared instance of this producer; the class declares no fields of its own.
	 */
	public static final ChartInstanceRtMetadataProducer INSTANCE = new ChartInstanceRtMetadataProducer();

	protected ChartInstanceRtMetadataProducer() {
	}

	@Override
	public QNames getProducedTypeName() {
		return ChartG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new ChartResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {
		// Both containers are cast before delegating, so a container of another class fails here
		// with ClassCastException rather than later inside the common validation.
		final ChartResolvedValues iResolvedValues = (ChartResolvedValues) resolvedValues;
		final ChartResolvedValues iResolvedValuesFromDescr = (ChartResolvedValues) resolvedInDescriptionValues;

		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		final ChartInstance iDescriptor = (ChartInstance) descriptor;
		final ChartResolvedValues iResolvedValues = (ChartResolvedValues) resolvedValues;

		// Finds the chart's generic base on the descriptor's type so its DataType argument can be
		// read; that argument specializes the array data source the source value is checked
		// against.
		final G5GenType componentType = iDescriptor.getG5Type().getGenericBase(ChartG5Type.INSTANCE);
		final G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		final IValueRtMetadata resolved = iResolvedValues.getResolvedSource();
		final Object value = iDescriptor.getSource();
		// The source is chosen in order: an already resolved value wins, then the designer value
		// converted by the services; if both are null, no source entry is put into the map at all.
		if (resolved != null) {
			properties.put(ChartConstants.SOURCE_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// The designer value must fit an array data source specialized by the chart's
			// DataType, for the web client only and with data bindings always allowed. The EMF
			// feature is looked up by the English name of the source term.
			properties.put(ChartConstants.SOURCE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value,
							iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(ChartConstants.SOURCE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(ArrayDataSourceG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamDataType))),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()
					)
			);
		}

		// Common component properties are added after the source entry, into the same map.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Implicit values carry nothing chart-specific here and come straight from the common
		// producer, as the event map below does.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
