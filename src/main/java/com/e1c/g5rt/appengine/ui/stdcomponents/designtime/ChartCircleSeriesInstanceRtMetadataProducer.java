/*
 * Builds runtime metadata for a chart circle series instance from the design-time model.
 * produceValueMetadata passes the instance, a fresh ChartCircleSeriesResolvedValues container and
 * the circle series spec to the base createInstanceMd. supports accepts only objects whose EClass
 * is exactly the circle series class. fillPropertyMap adds no circle-specific properties of its
 * own; it passes all property work to ChartSeriesInstanceRtMetadataProducer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartCircleSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCircleSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCircleSeriesPackage;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ChartCircleSeriesInstanceRtMetadataProducer
	extends BaseObjectComponentRtMetadataProducer
	implements IValueRtMetadataProducer<ChartCircleSeriesInstance>
{

	public static final ChartCircleSeriesInstanceRtMetadataProducer INSTANCE = new ChartCircleSeriesInstanceRtMetadataProducer();

	@Inject
	public ChartCircleSeriesInstanceRtMetadataProducer()
	{
	}

	@Override
	public boolean supports(Object value)
	{
		// instanceof is false for null and for other model types, so neither reaches the cast.
		if (!(value instanceof ChartCircleSeriesInstance))
		{
			return false;
		}
		ChartCircleSeriesInstance v = (ChartCircleSeriesInstance)value;
		// An EClass derived from the circle series class fails this equality, even though its
		// objects pass instanceof.
		return v.eClass().equals(ChartCircleSeriesPackage.eINSTANCE.getChartCircleSeriesInstance());
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new ChartCircleSeriesResolvedValues();
	}

	@Override
	public void fillPropertyMap(BaseObjectInstance objInstance, EObject container, ObjectValueRtMetadataBuilder builder,
			IResolvedPropertyValues resolvedValuesContainer, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		ChartCircleSeriesInstance instance = (ChartCircleSeriesInstance)objInstance;
		ChartCircleSeriesResolvedValues resolvedValues = (ChartCircleSeriesResolvedValues)resolvedValuesContainer;
		
		// The series producer gets the original instance, container, builder and resolved-values
		// container unchanged and fills the builder with the series properties.
		ChartSeriesInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(objInstance, container, builder, resolvedValuesContainer, environments,
				dataBindingsPolicy, services);
	}


	@Override
	public void fillEventsMap(BaseObjectInstance objInstance,
			ObjectValueRtMetadataBuilder builder)
	{
		ChartCircleSeriesInstance instance = (ChartCircleSeriesInstance)objInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(ChartCircleSeriesInstance instance, EObject container, EStructuralFeature feature,
			Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// A fresh container per call keeps values resolved for one instance out of another.
		ChartCircleSeriesResolvedValues resolvedValues = (ChartCircleSeriesResolvedValues)createResolvedValuesContainer();
		return createInstanceMd(instance, ChartCircleSeriesG5Type.INSTANCE, container, feature, valueType, environments, dataBindingsPolicy,
				resolvedValues, services);
	}
}
