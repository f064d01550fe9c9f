/*
 * Produces instance-level runtime metadata for the radar chart. It reports the radar chart type
 * name and creates a radar chart resolved-values container. Validation and the filling of
 * properties, implicit-value properties and events are all passed unchanged to the
 * XYChartInstanceRtMetadataProducer singleton, so the radar chart instance carries exactly the XY
 * chart's instance metadata.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadarChartG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Map;

@StopInDumpHash
public final class RadarChartInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{
	// SINGLETON FIELD
	
	public static final RadarChartInstanceRtMetadataProducer INSTANCE = new RadarChartInstanceRtMetadataProducer();
	
	// CONSTRUCTOR

	protected RadarChartInstanceRtMetadataProducer()
	{
		super();
	}
	
	@Override
	public QNames getProducedTypeName()
	{
		// The reported name is the radar chart's own, even though all filling is done by the XY
		// chart producer.
		return RadarChartG5Type.TYPE_QNAMES;
	}
	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		// A fresh container per call, so two instances never share resolved values.
		return new RadarChartResolvedValues();
	}
	@Override
	public void validate(UiComponentInstance descriptor,
		Collection<? extends IEnvironmentType> environments,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedInDescriptionValues,
		IResolvedPropertyValues resolvedValues)
	{
		// Both casts throw ClassCastException unless the containers came from
		// createResolvedValuesContainer; because RadarChartResolvedValues extends
		// XYChartResolvedValues, the same objects are accepted by the XY chart producer.
		RadarChartResolvedValues iResolvedValues = (RadarChartResolvedValues) resolvedValues;
		RadarChartResolvedValues iResolvedValuesFromDescr = (RadarChartResolvedValues) resolvedInDescriptionValues;
		// The description values are passed before the resolved values, matching the order of this
		// method's own parameters.
		XYChartInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
	}
	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
		UiComponentInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues)
	{
		// No radar-specific properties; the map is filled exactly as for an XY chart instance.
		XYChartInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}
	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Implicit-value properties are likewise exactly those of the XY chart instance.
		XYChartInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}
	@Override
	public void fillEventMap(Map<String, String> events,
		UiComponentInstance descriptor)
	{
		// Events are likewise exactly those of the XY chart instance.
		XYChartInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
