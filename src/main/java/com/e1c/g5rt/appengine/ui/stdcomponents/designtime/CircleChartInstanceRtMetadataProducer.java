/*
 * Design-time producer for circle chart component instances. fillPropertyMap adds the inner-radius
 * property itself. Validation, the remaining properties, implicit-value properties and events are
 * forwarded to the serial chart instance producer singleton. Its resolved-value containers are
 * CircleChartResolvedValues, and the casts in validate and fillPropertyMap require callers to pass
 * that type.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class CircleChartInstanceRtMetadataProducer
	extends BaseUiComponentInstanceRtMetadataProducer 
{

	/**
	 * Shared singleton; with a protected constructor on a final class, only code in this package
	 * can create other instances.
	 */
	public static final CircleChartInstanceRtMetadataProducer INSTANCE = new CircleChartInstanceRtMetadataProducer();

	protected CircleChartInstanceRtMetadataProducer()
	{
		super();
	}

	@Override
	public QNames getProducedTypeName() 
	{
		// The produced type name is the one declared by CircleChartG5Type.
		return CircleChartG5Type.TYPE_QNAMES;
	}
	
	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new CircleChartResolvedValues();
	}
	
	@Override
	public void validate(
			UiComponentInstance descriptor,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy isOnClientDataBindingEnabled,
	   		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues,
			IResolvedPropertyValues resolvedValues) 
	{
		// These casts fail with ClassCastException for containers of another type; no
		// circle-specific check runs, and all validation is done by the serial chart producer.
		CircleChartResolvedValues iResolvedValues = (CircleChartResolvedValues)resolvedValues;
		CircleChartResolvedValues iResolvedValuesFromDescr = (CircleChartResolvedValues)resolvedInDescriptionValues;
		
		SerialChartInstanceRtMetadataProducer.INSTANCE.validate(
				descriptor, 
				environments, 
				isOnClientDataBindingEnabled, 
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
		CircleChartInstance iDescriptor = (CircleChartInstance)descriptor;		
		CircleChartResolvedValues iResolvedValues = (CircleChartResolvedValues)resolvedValues;
		
		// The descriptor's type must have the circle chart type as a generic base, from which the
		// DataType argument is read.
		G5GenType componentType = iDescriptor.getG5Type().getGenericBase(CircleChartG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("DataType"));

			
		IValueRtMetadata resolved = iResolvedValues.getResolvedInnerRadius();
		Object value =  iDescriptor.getInnerRadius();
			
		// A resolved inner radius wins; otherwise the descriptor's own value is converted; with
		// neither, the property is simply left out and, unlike the data-fields marker, no
		// diagnostic or implicit default is produced.
		if (resolved != null)
			properties.put(CircleChartConstants.INNERRADIUS_PROPERTY_TERM, resolved);
		else if (value != null)
		{
			// The value may be a number or the auto type, is produced for the web client
			// environment only with data bindings allowed, and its feature is found by the English
			// term name.
			properties.put(CircleChartConstants.INNERRADIUS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, 
							iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(CircleChartConstants.INNERRADIUS_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
							DataBindingsPolicy.allowed()));

		}
		// The inner radius goes in first, then the serial chart properties are added to the same
		// map.
		SerialChartInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}
	
	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties, 
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) 
	{	
		// No circle-specific implicit values exist, so the map holds exactly what the serial chart
		// producer fills.
		SerialChartInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
	{
		// Events are exactly those of the serial chart.
		SerialChartInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
	
}
