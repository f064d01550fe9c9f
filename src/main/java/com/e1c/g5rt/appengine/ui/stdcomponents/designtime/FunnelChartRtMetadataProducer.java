/*
 * Produces runtime metadata for a funnel chart component instance: its type, instance-level
 * producer, resolved-value container, property and event maps, name sets and contextual
 * properties. Each interface method makes an insertion-ordered collection and hands it to a public
 * static fill method of the same purpose. That fill method adds the funnel-specific entries first
 * and then calls the matching static method of SerialChartRtMetadataProducer, so serial-chart
 * entries always come after. Property values come from the resolved-value container when it holds
 * them and are otherwise produced from the descriptor's own fields.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class FunnelChartRtMetadataProducer implements IUiComponentRtMetadataProducer
{
	/**
	 * Shared stateless instance; because the class is final, the protected constructor can only be
	 * called from this package.
	 */
	public static final FunnelChartRtMetadataProducer INSTANCE = new FunnelChartRtMetadataProducer();

	protected FunnelChartRtMetadataProducer()
	{
	}

	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		// Funnel charts report FunnelChartG5Type as their instance type; fillPropertyMap and
		// fillContextualProps look up this same type as a generic base of the descriptor's type.
		return FunnelChartG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return FunnelChartInstanceRtMetadataProducer.INSTANCE;
	}

	/**
	 * A new container is made on each call. fillPropertyMap casts the container it receives to
	 * FunnelChartResolvedValues, so whatever is passed there must be of that type or the cast
	 * throws ClassCastException.
	 */
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new FunnelChartResolvedValues();
	}

	@Override
	public final void validate(final UiComponentInstance descriptor, final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, final IResolvedPropertyValues resolvedValues)
	{
		// The cast throws ClassCastException for any descriptor that is not a FunnelChartInstance.
		// Validation adds no funnel-specific checks and relies entirely on the serial chart rules.
		validateStatic((FunnelChartInstance)descriptor, services, resolvedValues);
	}

	public static void validateStatic(final FunnelChartInstance descriptor, final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, final IResolvedPropertyValues resolvedValues)
	{
		SerialChartRtMetadataProducer.validateStatic(
				descriptor,
				services,
				resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(final UiComponentInstance componentDescriptor, final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, final IResolvedPropertyValues resolvedValues)
	{
		// LinkedHashMap keeps insertion order, so callers see the five funnel properties before
		// the serial chart ones.
		final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(
				properties,
				componentDescriptor,
				services,
				resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(final Map<Term, IValueRtMetadata> properties, final UiComponentInstance componentDescriptor, final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, final IResolvedPropertyValues resolvedValues)
	{
		// Any other descriptor type is rejected with IllegalStateException before the cast below
		// can fail.
		if (!(componentDescriptor instanceof FunnelChartInstance))
		{
			throw new IllegalStateException();
		}

		final FunnelChartInstance descriptor = (FunnelChartInstance)componentDescriptor;

		final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(FunnelChartG5Type.INSTANCE);
		final G5TypeSet componentTypeDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		final FunnelChartResolvedValues iResolvedValues = (FunnelChartResolvedValues)resolvedValues;

		// The same rule applies to each of the five properties. A non-null value already in the
		// resolved container is used as it is. Otherwise a non-null descriptor field is turned
		// into metadata. If both are null, the term is left out of the map entirely rather than
		// mapped to null.
		if (iResolvedValues.getResolvedDisplayInnerMarkers() != null)
		{
			properties.put(FunnelChartConstants.DISPLAYINNERMARKERS_PROPERTY_TERM, iResolvedValues.getResolvedDisplayInnerMarkers());
		}
		else if (descriptor.getDisplayInnerMarkers() != null)
		{
			properties.put(
					FunnelChartConstants.DISPLAYINNERMARKERS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							descriptor.getDisplayInnerMarkers(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(FunnelChartConstants.DISPLAYINNERMARKERS_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									BooleanG5Type.INSTANCE,
									AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedDisplayOuterMarkers() != null)
		{
			properties.put(FunnelChartConstants.DISPLAYOUTERMARKERS_PROPERTY_TERM, iResolvedValues.getResolvedDisplayOuterMarkers());
		}
		else if (descriptor.getDisplayOuterMarkers() != null)
		{
			properties.put(
					FunnelChartConstants.DISPLAYOUTERMARKERS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							descriptor.getDisplayOuterMarkers(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(FunnelChartConstants.DISPLAYOUTERMARKERS_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									BooleanG5Type.INSTANCE,
									AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedDisplayRelativePercentages() != null)
		{
			properties.put(FunnelChartConstants.DISPLAYRELATIVEPERCENTAGES_PROPERTY_TERM, iResolvedValues.getResolvedDisplayRelativePercentages());
		}
		else if (descriptor.getDisplayRelativePercentages() != null)
		{
			properties.put(
					FunnelChartConstants.DISPLAYRELATIVEPERCENTAGES_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							descriptor.getDisplayRelativePercentages(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(FunnelChartConstants.DISPLAYRELATIVEPERCENTAGES_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									BooleanG5Type.INSTANCE,
									AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedDisplayAbsolutePercentages() != null)
		{
			properties.put(FunnelChartConstants.DISPLAYABSOLUTEPERCENTAGES_PROPERTY_TERM, iResolvedValues.getResolvedDisplayAbsolutePercentages());
		}
		else if (descriptor.getDisplayAbsolutePercentages() != null)
		{
			properties.put(
					FunnelChartConstants.DISPLAYABSOLUTEPERCENTAGES_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							descriptor.getDisplayAbsolutePercentages(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(FunnelChartConstants.DISPLAYABSOLUTEPERCENTAGES_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									BooleanG5Type.INSTANCE,
									AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		// Align follows the same pattern, but its value may be a HorizontalAlign or Auto instead
		// of a Boolean.
		if (iResolvedValues.getResolvedAlign() != null)
		{
			properties.put(FunnelChartConstants.ALIGN_PROPERTY_TERM, iResolvedValues.getResolvedAlign());
		}
		else if (descriptor.getAlign() != null)
		{
			properties.put(
					FunnelChartConstants.ALIGN_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							descriptor.getAlign(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(FunnelChartConstants.ALIGN_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									HorizontalAlignG5Type.INSTANCE,
									AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		// Serial chart properties are added last. Map.put replaces existing keys, so if that
		// method puts one of the terms above, its value replaces the one set here.
		SerialChartRtMetadataProducer.fillPropertyMap(
				properties,
				componentDescriptor,
				services,
				resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames()
	{
		// LinkedHashSet keeps the order: the five funnel terms first, then serial chart terms. A
		// repeated term is stored only once.
		final Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(final Set<Term> properties)
	{
		// This list must name the same five terms that fillPropertyMap may put, so that names and
		// values stay in step.
		properties.add(FunnelChartConstants.DISPLAYINNERMARKERS_PROPERTY_TERM);
		properties.add(FunnelChartConstants.DISPLAYOUTERMARKERS_PROPERTY_TERM);
		properties.add(FunnelChartConstants.DISPLAYRELATIVEPERCENTAGES_PROPERTY_TERM);
		properties.add(FunnelChartConstants.DISPLAYABSOLUTEPERCENTAGES_PROPERTY_TERM);
		properties.add(FunnelChartConstants.ALIGN_PROPERTY_TERM);
		SerialChartRtMetadataProducer.fillPropertiesNames(properties);
	}

	@Override
	public final Set<Term> getEventsNames()
	{
		final Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	/**
	 * Funnel charts declare no events of their own, so the event names are exactly those of the
	 * serial chart.
	 */
	public static void fillEventsNames(final Set<Term> events)
	{
		SerialChartRtMetadataProducer.fillEventsNames(events);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(final UiComponentInstance componentDescriptor, final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		final Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(
				events,
				componentDescriptor,
				services);
		return events;
	}

	public static void fillEventMap(final Map<String, String> properties, final UiComponentInstance componentDescriptor, final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// This is the same guard as in fillPropertyMap. The event map is then filled entirely by
		// the serial chart producer.
		if (!(componentDescriptor instanceof FunnelChartInstance))
		{
			throw new IllegalStateException();
		}

		final FunnelChartInstance descriptor = (FunnelChartInstance)componentDescriptor;

		SerialChartRtMetadataProducer.fillEventMap(
				properties,
				componentDescriptor,
				services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(final UiComponentInstance componentDescriptor)
	{
		final Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	/**
	 * Unlike fillPropertyMap and fillEventMap, this method does not check the descriptor type
	 * first. getGenericBase is still called on its type before the method delegates to the serial
	 * chart for all contextual properties.
	 */
	public static void fillContextualProps(final Set<UiComponentContextualProperty> props, final UiComponentInstance componentDescriptor)
	{
		final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(FunnelChartG5Type.INSTANCE);
		final G5TypeSet componentTypeDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		SerialChartRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
