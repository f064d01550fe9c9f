/*
 * Describes the speedometer chart component type at design time: its runtime type, the producer
 * for its instances, its property and event names, and how property values and events are filled.
 * Each public getter builds a fresh insertion-ordered collection and hands it to a static fill
 * method. Every fill method adds the speedometer's own entries first, then calls the matching
 * static method of SerialChartRtMetadataProducer, so the serial chart's entries follow in the same
 * collection. The static methods let the same chain be reused without an instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SpeedometerChartConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SpeedometerChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Поставщик метаданных для типа компонента Speedometer chart.
 *
 * Расширяется поставщиком метаданных для типа Serial chart.
 *
 */
@StopInDumpHash
public final class SpeedometerChartRtMetadataProducer implements
		IUiComponentRtMetadataProducer
{

	/**
	 * Единственный экземпляр этого типа.
	 */
	public static final SpeedometerChartRtMetadataProducer INSTANCE = new SpeedometerChartRtMetadataProducer();

	/**
	 * Создает новый экземпляр типа.
	 */
	protected SpeedometerChartRtMetadataProducer()
	{
		super();
	}

	/**
	 * The same spec object that the fill methods pass to getGenericBase when reading a
	 * descriptor's type.
	 */
	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return SpeedometerChartG5Type.INSTANCE;
	}

	/**
	 * Links this type-level producer to the instance-level singleton, which applies the same
	 * resolved-before-descriptor rule to instance properties.
	 */
	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return SpeedometerChartInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues
		createResolvedValuesContainer()
	{
		return new SpeedometerChartResolvedValues();
	}


	@Override
	public final void validate(final UiComponentInstance descriptor,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			final IResolvedPropertyValues resolvedValues)
	{
		// The cast fails with ClassCastException for any descriptor that is not a
		// SpeedometerChartInstance.
		validateStatic((SpeedometerChartInstance)descriptor,
				services, resolvedValues);
	}


	public static void validateStatic(final SpeedometerChartInstance descriptor,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			final IResolvedPropertyValues resolvedValues)
	{
		// No speedometer-specific checks are made; validation is exactly the serial chart's.
		SerialChartRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
			UiComponentInstance componentDescriptor,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			final IResolvedPropertyValues resolvedValues)
	{
		// A LinkedHashMap keeps the entries in the order fillPropertyMap puts them: the three
		// speedometer properties first, then those added by the serial chart producer.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	/**
	 * Each property takes the resolved value from the container if present, else metadata produced
	 * from the descriptor's own value, else it is omitted.
	 */
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			final IResolvedPropertyValues resolvedValues)
	{
		// A non-speedometer descriptor is rejected with IllegalStateException before any entry is
		// written, so the map is left untouched.
		if (!(componentDescriptor instanceof SpeedometerChartInstance))
			throw new IllegalStateException();
		SpeedometerChartInstance descriptor = (SpeedometerChartInstance) componentDescriptor;

		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(SpeedometerChartG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// resolvedValues must be a SpeedometerChartResolvedValues, or this cast throws
		// ClassCastException.
		SpeedometerChartResolvedValues iResolvedValues = (SpeedometerChartResolvedValues) resolvedValues;

		// Value property
		if (iResolvedValues.getResolvedValue() != null)
		{
			properties.put(SpeedometerChartConstants.VALUE_PROPERTY_TERM,
							iResolvedValues.getResolvedValue());
		}
		else if (descriptor.getValue() != null)
		{
			// Value is checked against the number type only, for the web client, with data
			// bindings allowed.
			properties.put(SpeedometerChartConstants.VALUE_PROPERTY_TERM, services
					.produceValueMetadataOrImplicitDefault(
							descriptor.getValue(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(
									SpeedometerChartConstants.VALUE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(NumberG5Type.INSTANCE),
							Collections
									.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		// Property DisplayedValue
		if (iResolvedValues.getResolvedDisplayedValue() != null)
		{
			properties.put(SpeedometerChartConstants.DISPLAYEDVALUE_PROPERTY_TERM,
							iResolvedValues.getResolvedDisplayedValue());
		}
		else
		if (descriptor.getDisplayedValue() != null)
		{
			// DisplayedValue admits a string or the automatic type.
			properties.put(SpeedometerChartConstants.DISPLAYEDVALUE_PROPERTY_TERM, services
					.produceValueMetadataOrImplicitDefault(
							descriptor.getDisplayedValue(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(
									SpeedometerChartConstants.DISPLAYEDVALUE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		// Property MinimumValue
		if (iResolvedValues.getResolvedMinimumValue() != null)
		{
			properties.put(SpeedometerChartConstants.MINIMUMVALUE_PROPERTY_TERM,
							iResolvedValues.getResolvedMinimumValue());
		}
		else
		if (descriptor.getMinimumValue() != null)
		{
			// MinimumValue admits a number or the automatic type.
			properties.put(SpeedometerChartConstants.MINIMUMVALUE_PROPERTY_TERM, services
					.produceValueMetadataOrImplicitDefault(
							descriptor.getMinimumValue(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(
									SpeedometerChartConstants.MINIMUMVALUE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		// The uncast descriptor and container are passed on so the serial chart producer can apply
		// its own type handling.
		SerialChartRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames()
	{
		// A LinkedHashSet keeps the speedometer names ahead of the serial chart names, and a name
		// added twice keeps its first position.
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	/**
	 * Adds Value, DisplayedValue and MinimumValue in that order, then delegates; since names is a
	 * set, duplicates from the serial chart step are dropped.
	 */
	public static void fillPropertiesNames(Set<Term> names)
	{
		names.add(SpeedometerChartConstants.VALUE_PROPERTY_TERM);
		names.add(SpeedometerChartConstants.DISPLAYEDVALUE_PROPERTY_TERM);
		names.add(SpeedometerChartConstants.MINIMUMVALUE_PROPERTY_TERM);

		SerialChartRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames()
	{
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	/**
	 * Contributes no event names of its own, so the set ends up exactly as the serial chart
	 * producer fills it.
	 */
	public static void fillEventsNames(Set<Term> names)
	{
		SerialChartRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(
			UiComponentInstance componentDescriptor,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	/**
	 * Throws IllegalStateException for a non-speedometer descriptor, then leaves every event
	 * mapping to the serial chart producer.
	 */
	public static void fillEventMap(Map<String, String> events,
			UiComponentInstance componentDescriptor,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		if (!(componentDescriptor instanceof SpeedometerChartInstance))
			throw new IllegalStateException();
		SpeedometerChartInstance descriptor = (SpeedometerChartInstance) componentDescriptor;

		SerialChartRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
	{
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	/**
	 * Adds no contextual properties of its own; the serial chart producer fills the set.
	 */
	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor)
	{
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(SpeedometerChartG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("DataType"));

		SerialChartRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}


}
