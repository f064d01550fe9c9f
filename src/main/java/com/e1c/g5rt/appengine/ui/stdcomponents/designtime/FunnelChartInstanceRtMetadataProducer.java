/*
 * Produces instance-level runtime metadata for funnel charts by adding five funnel-specific
 * properties to the serial chart producer's output. Validation, implicit-value properties and
 * events are delegated entirely to SerialChartInstanceRtMetadataProducer.INSTANCE; the containers
 * passed on are FunnelChartResolvedValues, which extend SerialChartResolvedValues. fillPropertyMap
 * fills each funnel property from the resolved-values container when one was recorded, or else
 * from the descriptor's raw value. It then lets the serial chart producer add its own properties
 * to the same map.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import static com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes.WEB_CLIENT;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartConstants.ALIGN_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartConstants.DISPLAYABSOLUTEPERCENTAGES_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartConstants.DISPLAYINNERMARKERS_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartConstants.DISPLAYOUTERMARKERS_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartConstants.DISPLAYRELATIVEPERCENTAGES_PROPERTY_TERM;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartInstance;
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
public final class FunnelChartInstanceRtMetadataProducer
		extends BaseUiComponentInstanceRtMetadataProducer
{

	/**
	 * Single shared instance, created in the static initializer.
	 */
	public static final FunnelChartInstanceRtMetadataProducer INSTANCE;

	static
	{
		INSTANCE = new FunnelChartInstanceRtMetadataProducer();
	}

	protected FunnelChartInstanceRtMetadataProducer()
	{

	}

	@Override
	public QNames getProducedTypeName()
	{
		return FunnelChartG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new FunnelChartResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor,
			Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedInDescriptionValues,
			IResolvedPropertyValues resolvedValues)
	{
		// Both containers must be FunnelChartResolvedValues, or these casts throw
		// ClassCastException before any serial chart validation runs.
		FunnelChartResolvedValues iResolvedValues =
				(FunnelChartResolvedValues) resolvedValues;
		FunnelChartResolvedValues iResolvedValuesFromDescr =
				(FunnelChartResolvedValues) resolvedInDescriptionValues;
		// No funnel-specific checks here: the five funnel properties are validated only to the
		// extent the serial chart producer does so.
		SerialChartInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments,
				dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance descriptor, ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		FunnelChartInstance iDescriptor = (FunnelChartInstance) descriptor;
		FunnelChartResolvedValues iResolvedValues =
				(FunnelChartResolvedValues) resolvedValues;
		// Finds the FunnelChart generic base of the instance's type, from which the DataType type
		// argument is read.
		G5GenType componentType = iDescriptor.getG5Type().getGenericBase(FunnelChartG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("DataType"));
		// Reused for each property in turn; both are reassigned before every check, so no value
		// from one property carries over to the next.
		IValueRtMetadata resolved;
		Object value;
		// FunnelChart.displayInnerMarkers
		resolved = iResolvedValues.getResolvedDisplayInnerMarkers();
		value = iDescriptor.getDisplayInnerMarkers();
		// Precedence: resolved metadata wins, then the raw descriptor value; if both are null the
		// key is absent. For example, with no resolved value and a descriptor value of true, the
		// services build metadata under a Boolean-or-Auto type set, limited to the web client.
		if (resolved != null)
		{
			properties.put(DISPLAYINNERMARKERS_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(DISPLAYINNERMARKERS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass()
									.getEStructuralFeature(DISPLAYINNERMARKERS_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// FunnelChart.displayOuterMarkers
		resolved = iResolvedValues.getResolvedDisplayOuterMarkers();
		value = iDescriptor.getDisplayOuterMarkers();
		if (resolved != null)
		{
			// Outer markers follow the same pattern as inner markers, with the same
			// Boolean-or-Auto type set and binding policy.
			properties.put(DISPLAYOUTERMARKERS_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(DISPLAYOUTERMARKERS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass()
									.getEStructuralFeature(DISPLAYOUTERMARKERS_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// FunnelChart.displayRelativePercentages
		resolved = iResolvedValues.getResolvedDisplayRelativePercentages();
		value = iDescriptor.getDisplayRelativePercentages();
		if (resolved != null)
		{
			// Relative percentages use the same pattern; the feature lookup uses the term's
			// English name, which must match a structural feature of the descriptor's EClass.
			properties.put(DISPLAYRELATIVEPERCENTAGES_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(DISPLAYRELATIVEPERCENTAGES_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(
									DISPLAYRELATIVEPERCENTAGES_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// FunnelChart.displayAbsolutePercentages
		resolved = iResolvedValues.getResolvedDisplayAbsolutePercentages();
		value = iDescriptor.getDisplayAbsolutePercentages();
		if (resolved != null)
		{
			// Absolute percentages use the same Boolean-or-Auto rule as the three properties
			// above.
			properties.put(DISPLAYABSOLUTEPERCENTAGES_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(DISPLAYABSOLUTEPERCENTAGES_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(
									DISPLAYABSOLUTEPERCENTAGES_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// FunnelChart.align
		resolved = iResolvedValues.getResolvedAlign();
		value = iDescriptor.getAlign();
		if (resolved != null)
		{
			properties.put(ALIGN_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// Unlike the display flags, align accepts a HorizontalAlign value or Auto.
			properties.put(ALIGN_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(ALIGN_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Serial chart properties are added after the funnel ones, into the same map and with the
		// same resolved values, so an equal key there would replace an entry above.
		SerialChartInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services,
				resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			ProduceTimeServicesInSubsystem services)
	{
		// Funnel charts add no implicit-value properties of their own.
		SerialChartInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties,
				services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
	{
		// No funnel-specific events; the map holds only what the serial chart producer adds.
		SerialChartInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
