/*
 * Builds runtime metadata for one serial chart instance, on top of what the general chart instance
 * producer supplies. Validation, property filling, implicit-value filling and event filling each
 * handle the serial-chart-only parts first: series, legend and their two click events. Each then
 * hands the same map or containers to ChartInstanceRtMetadataProducer.INSTANCE, so serial entries
 * go in before chart entries. Callers must pass containers made by createResolvedValuesContainer,
 * because the methods cast them to SerialChartResolvedValues.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLegendG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartInstance;
import com.e1c.g5rt.types.G5GenType;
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
public final class SerialChartInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

	/**
	 * Single shared instance, used by SerialChartRtMetadataProducer. Because the class is final,
	 * the constructor is reachable only from within this package.
	 */
	public static final SerialChartInstanceRtMetadataProducer INSTANCE = new SerialChartInstanceRtMetadataProducer();

	protected SerialChartInstanceRtMetadataProducer() {
	}

	@Override
	public QNames getProducedTypeName() {
		return SerialChartG5Type.TYPE_QNAMES;
	}
	
	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new SerialChartResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor,
			Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {
		
		// Both casts throw ClassCastException when the containers were not created as
		// SerialChartResolvedValues. No serial-specific checks run before the chart-level
		// validation.
		SerialChartResolvedValues iResolvedValues = (SerialChartResolvedValues) resolvedValues;
		SerialChartResolvedValues iResolvedValuesFromDescr = (SerialChartResolvedValues) resolvedInDescriptionValues;
		
		ChartInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
		

	}

	@SuppressWarnings("unused")
	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
		SerialChartInstance iDescriptor = (SerialChartInstance) descriptor;
		SerialChartResolvedValues iResolvedValues = (SerialChartResolvedValues) resolvedValues;

		G5GenType componentType = iDescriptor.getG5Type().getGenericBase(SerialChartG5Type.INSTANCE);
		// The SeriesType argument of the descriptor's serial chart type sets the element type of
		// the series array expected below.
		G5TypeSet genParamSeriesType = G5TypeSet.typeSet(componentType.typeArg("SeriesType")); 
		G5TypeSet genParamLegendItemType = G5TypeSet.typeSet(componentType.typeArg("LegendItemType"));
		G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// -- series --//
		{
			IValueRtMetadata resolved = iResolvedValues.getResolvedSeries();
			Object value = iDescriptor.getSeries();
			// A value already resolved into the container wins over the descriptor's own value,
			// and when both are null the property is left out of the map. Otherwise services
			// converts the raw value against its model feature, expecting an array of the series
			// type, for the web client only, with data bindings allowed.
			if (resolved != null) {
				properties.put(SerialChartConstants.SERIES_PROPERTY_TERM, resolved);
			} else if (value != null) {
				properties.put(SerialChartConstants.SERIES_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value,
						iDescriptor,
						iDescriptor.eClass().getEStructuralFeature(SerialChartConstants.SERIES_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamSeriesType))),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
			}
		}

		// -- legend --//
		{
			IValueRtMetadata resolved = iResolvedValues.getResolvedLegend();
			Object value = iDescriptor.getLegend();
			// Same precedence as for series; the expected type here is a chart legend or
			// Undefined.
			if (resolved != null) {
				properties.put(SerialChartConstants.LEGEND_PROPERTY_TERM, resolved);
			} else if (value != null) {
				properties.put(SerialChartConstants.LEGEND_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
								.getEStructuralFeature(SerialChartConstants.LEGEND_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(ChartLegendG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
			}
		}		
		
		// Chart-level properties are added into the same map after the serial ones.
		ChartInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Serial charts add no implicit values of their own; the chart producer fills them all.
		ChartInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
		SerialChartInstance iDescriptor = (SerialChartInstance)descriptor;
		//-- onseriesitemclick --//
		{			
			// A handler is stored under the English form of its event term only when the
			// descriptor has one, and the stored string is the handler's value.
			if (iDescriptor.getOnSeriesItemClick() != null)
				events.put(SerialChartConstants.ONSERIESITEMCLICK_EVENT_TERM.en(), iDescriptor.getOnSeriesItemClick().getValue());
		}
		
		//-- onlegenditemclick --//
		{			
			if (iDescriptor.getOnLegendItemClick() != null)
				events.put(SerialChartConstants.ONLEGENDITEMCLICK_EVENT_TERM.en(), iDescriptor.getOnLegendItemClick().getValue());
		}
		
		ChartInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}

}
