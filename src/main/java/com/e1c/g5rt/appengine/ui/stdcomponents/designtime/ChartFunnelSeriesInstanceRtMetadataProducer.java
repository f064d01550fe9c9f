/*
 * Builds runtime metadata for chart funnel series design-time objects. It matches objects whose
 * EClass is exactly the funnel series class, creates a ChartFunnelSeriesResolvedValues container,
 * and takes every property from ChartSeriesInstanceRtMetadataProducer. No event is registered.
 * produceValueMetadata sends each instance, with a fresh container and the funnel series G5 type,
 * through the inherited createInstanceMd.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartFunnelSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartFunnelSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartFunnelSeriesPackage;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

@SuppressWarnings("unused")
public final class ChartFunnelSeriesInstanceRtMetadataProducer
		extends BaseObjectComponentRtMetadataProducer
		implements IValueRtMetadataProducer<ChartFunnelSeriesInstance> {

	/**
	 * Shared instance; the public constructor is kept for dependency injection.
	 */
	public static final ChartFunnelSeriesInstanceRtMetadataProducer INSTANCE = new ChartFunnelSeriesInstanceRtMetadataProducer();

	@Inject
	public ChartFunnelSeriesInstanceRtMetadataProducer() {
	}

	@Override
	public boolean supports(Object source) {
		if (!(source instanceof ChartFunnelSeriesInstance)) {
			return false;
		}

		ChartFunnelSeriesInstance dObj = (ChartFunnelSeriesInstance)source;
		// EMF subtypes of the funnel series EClass are not matched, even though they pass the
		// instanceof check.
		return dObj.eClass().equals(ChartFunnelSeriesPackage.eINSTANCE.getChartFunnelSeriesInstance());
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		// The container type extends ChartSeriesResolvedValues, so the chart series producer can
		// also accept it when the same container is passed on to it.
		return new ChartFunnelSeriesResolvedValues();
	}

	@Override
	public void fillPropertyMap(
		BaseObjectInstance obj,
		EObject sourceEl,
		ObjectValueRtMetadataBuilder valueBuilder,
		IResolvedPropertyValues resolvedValuesContainer,
		Collection<? extends IEnvironmentType> envTypes,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
	) {
		// All properties come from the chart series producer, which gets the same builder,
		// container, environment types and policy; this class adds no funnel-specific property.
		final ChartFunnelSeriesInstance el = (ChartFunnelSeriesInstance)obj;
		final ChartFunnelSeriesResolvedValues resolvedValues = (ChartFunnelSeriesResolvedValues)resolvedValuesContainer;

		// properties inherited from the chart series
		ChartSeriesInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(obj, sourceEl, valueBuilder, resolvedValuesContainer, envTypes, dataBindingsPolicy, services);
	}

	@Override
	public void fillEventsMap(BaseObjectInstance obj, ObjectValueRtMetadataBuilder valueBuilder) {
		// Adds no events for a funnel series.
		final ChartFunnelSeriesInstance el = (ChartFunnelSeriesInstance)obj;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(
		ChartFunnelSeriesInstance instance,
		EObject sourceEl,
		EStructuralFeature eFeature,
		@SuppressWarnings("hiding") Set<IG5Type> valueType,
		Collection<? extends IEnvironmentType> envTypes,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
	) {
		// A new empty container for each call, so no resolved value carries over between
		// instances.
		final ChartFunnelSeriesResolvedValues resolvedValues = (ChartFunnelSeriesResolvedValues)createResolvedValuesContainer();
		return createInstanceMd(instance, ChartFunnelSeriesG5Type.INSTANCE, sourceEl, eFeature, valueType, envTypes, dataBindingsPolicy, resolvedValues, services);
	}

}
