/*
 * Builds runtime metadata for one speedometer chart instance by handling its own three properties
 * and passing everything else to the serial chart instance producer singleton. Validation,
 * implicit-value properties and events are forwarded unchanged. Property filling first writes
 * Value, DisplayedValue and MinimumValue, then lets the serial chart producer add its entries to
 * the same map. Both resolved-value containers it receives are expected to be
 * SpeedometerChartResolvedValues, the type its createResolvedValuesContainer hands out.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SpeedometerChartConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SpeedometerChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Поставщик метаданных для экземпляра компонента Speedometer chart.
 *
 * Расширяется поставщиком метаданных для экземпляра Serial chart.
 *
 */
@StopInDumpHash
public final class SpeedometerChartInstanceRtMetadataProducer extends
		BaseUiComponentInstanceRtMetadataProducer
{

	/**
	 * Единственный экземпляр этого типа.
	 */
	public static final SpeedometerChartInstanceRtMetadataProducer INSTANCE =
		new SpeedometerChartInstanceRtMetadataProducer();

	/**
	 * Создает новый экземпляр типа.
	 */
	protected SpeedometerChartInstanceRtMetadataProducer()
	{
		super();
	}

	@Override
	public QNames getProducedTypeName()
	{
		return SpeedometerChartG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues
		createResolvedValuesContainer()
	{
		// Each call returns a new, empty container; the casts in validate and fillPropertyMap
		// depend on this concrete type.
		return new SpeedometerChartResolvedValues();
	}


	/**
	 * Adds no checks of its own: both containers are cast to SpeedometerChartResolvedValues, so
	 * any other container type fails with ClassCastException before the serial chart instance
	 * producer runs.
	 */
	@Override
	public void validate(final UiComponentInstance descriptor,
			final Collection<? extends IEnvironmentType> environments,
			final DataBindingsPolicy dataBindingsPolicy,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			final IResolvedPropertyValues resolvedInDescriptionValues,
			final IResolvedPropertyValues resolvedValues)
	{
		SpeedometerChartResolvedValues iResolvedValues =
				(SpeedometerChartResolvedValues) resolvedValues;
		SpeedometerChartResolvedValues iResolvedValuesFromDescr =
				(SpeedometerChartResolvedValues) resolvedInDescriptionValues;

		// The description-level container is passed before the final one, keeping the argument
		// order of this method's own signature.
		SerialChartInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy,
				services, iResolvedValuesFromDescr, iResolvedValues);


	}



	/**
	 * Each of the three speedometer properties follows one rule: a value already in the resolved
	 * container wins, otherwise the descriptor's own value is turned into metadata by the
	 * services, and if both are null the key is left out of the map.
	 */
	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance descriptor,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			final IResolvedPropertyValues resolvedValues)
	{
		// These casts assume the descriptor and container come from the speedometer chart type;
		// other types throw ClassCastException.
		SpeedometerChartInstance iDescriptor =
				(SpeedometerChartInstance) descriptor;
		SpeedometerChartResolvedValues iResolvedValues =
				(SpeedometerChartResolvedValues) resolvedValues;

		G5GenType componentType =
				iDescriptor.getG5Type().getGenericBase(SpeedometerChartG5Type.INSTANCE);

		G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// Value property
		IValueRtMetadata resolved;
		// Both locals are reassigned at the start of every property block, so a value from an
		// earlier block never carries into the next.
		Object value;

		resolved = iResolvedValues.getResolvedValue();
		value = iDescriptor.getValue();
		// Example: with no resolved Value and a descriptor Value set, the else branch runs and the
		// entry comes from produceValueMetadataOrImplicitDefault.
		if (resolved != null)
		{
			properties.put(SpeedometerChartConstants.VALUE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// The model feature is found by the English name of the property term; Value accepts
			// only the number type, targets only the web client and allows data bindings.
			properties.put(SpeedometerChartConstants.VALUE_PROPERTY_TERM, services
					.produceValueMetadataOrImplicitDefault(
							value,
							iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(
									SpeedometerChartConstants.VALUE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(NumberG5Type.INSTANCE),
							Collections
									.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		// Property DisplayedValue
		resolved = iResolvedValues.getResolvedDisplayedValue();
		value = iDescriptor.getDisplayedValue();
		if (resolved != null)
		{
			properties.put(SpeedometerChartConstants.DISPLAYEDVALUE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// Unlike Value, DisplayedValue admits a string or the automatic type.
			properties.put(SpeedometerChartConstants.DISPLAYEDVALUE_PROPERTY_TERM, services
					.produceValueMetadataOrImplicitDefault(
							value,
							iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(
									SpeedometerChartConstants.DISPLAYEDVALUE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		// Property MinimumValue
		resolved = iResolvedValues.getResolvedMinimumValue();
		value = iDescriptor.getMinimumValue();
		if (resolved != null)
		{
			properties.put(SpeedometerChartConstants.MINIMUMVALUE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// MinimumValue admits a number or the automatic type.
			properties.put(SpeedometerChartConstants.MINIMUMVALUE_PROPERTY_TERM, services
					.produceValueMetadataOrImplicitDefault(
							value,
							iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(
									SpeedometerChartConstants.MINIMUMVALUE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		// Runs last, after the speedometer entries are in place, so the serial chart producer
		// fills the rest of the same map from the same descriptor and container.
		SerialChartInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(
			Map<Term, IValueRtMetadata> properties,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// No speedometer-specific implicit properties are added; the serial chart producer's
		// entries are used as they are.
		SerialChartInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}



	@Override
	public void fillEventMap(
			Map<String, String> events, UiComponentInstance descriptor)
	{
		// Event mappings come entirely from the serial chart instance producer.
		SerialChartInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}


}
