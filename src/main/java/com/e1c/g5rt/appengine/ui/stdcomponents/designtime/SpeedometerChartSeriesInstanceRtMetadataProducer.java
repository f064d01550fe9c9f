/*
 * Produces runtime metadata for speedometer chart series instances. supports decides which models
 * this producer accepts. produceValueMetadata creates a new resolved-values container and passes
 * it, with the speedometer series type, to the inherited createInstanceMd. fillPropertyMap hands
 * all property filling to the chart series producer singleton. The producer can be obtained as the
 * static INSTANCE or built through the injectable public constructor.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SpeedometerChartSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartSeriesPackage;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Построитель RT метаданных для серии диаграммы-спидометра.
 */
public final class SpeedometerChartSeriesInstanceRtMetadataProducer
	extends BaseObjectComponentRtMetadataProducer
	implements IValueRtMetadataProducer<SpeedometerChartSeriesInstance>
{
	/** Инстанс построителя. */
	public static final SpeedometerChartSeriesInstanceRtMetadataProducer INSTANCE =
		new SpeedometerChartSeriesInstanceRtMetadataProducer();

	/**
	 * Конструктор.
	 */
    @Inject
	public SpeedometerChartSeriesInstanceRtMetadataProducer() {}

	@Override
	public boolean supports(Object valueModel) {
		// Rejects anything that is not a SpeedometerChartSeriesInstance, null included, since
		// instanceof is false for null.
		if(!(valueModel instanceof SpeedometerChartSeriesInstance))
		{
			return false;
		}
		SpeedometerChartSeriesInstance model = (SpeedometerChartSeriesInstance)valueModel;

		// Requires the exact EClass, so a model whose EClass derives from the speedometer series
		// EClass passes the instanceof check but is still not supported.
		return model.eClass().equals(SpeedometerChartSeriesPackage.eINSTANCE.getSpeedometerChartSeriesInstance());
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		// Each call returns a new, empty container, so resolved values are not carried from one
		// production to the next.
		return new SpeedometerChartSeriesResolvedValues();
	}

	@Override
	public void fillPropertyMap(
		BaseObjectInstance inst,
		EObject container,
		ObjectValueRtMetadataBuilder builder,
		IResolvedPropertyValues resolvedValues,
		Collection<? extends IEnvironmentType> environmentTypes,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem prodInMdService)
	{
		// Both casts throw ClassCastException when the caller passes an instance or container of
		// another type, before anything is written to the builder.
		SpeedometerChartSeriesInstance bgInst = (SpeedometerChartSeriesInstance)inst;
		SpeedometerChartSeriesResolvedValues groupResolvedProps = (SpeedometerChartSeriesResolvedValues)resolvedValues;

		// Every argument is forwarded unchanged, so a speedometer series gets the same property
		// map as a plain chart series.
		ChartSeriesInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(inst, container, builder, resolvedValues, environmentTypes,
				   dataBindingsPolicy, prodInMdService);
	}

	@Override
	public void fillEventsMap(BaseObjectInstance inst, ObjectValueRtMetadataBuilder builder)
	{
		// No events are added to the builder; the cast still requires inst to be a speedometer
		// series instance.
		SpeedometerChartSeriesInstance bgInst = (SpeedometerChartSeriesInstance)inst;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(
			SpeedometerChartSeriesInstance instance,
			EObject container,
			EStructuralFeature feature,
			Set<IG5Type> termType,
			Collection<? extends IEnvironmentType> environmentTypes,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem prodInMdService)
	{
		// The cast holds because createResolvedValuesContainer returns this type, and the new
		// container means createInstanceMd starts with no resolved properties.
		SpeedometerChartSeriesResolvedValues groupResolvedProps = (SpeedometerChartSeriesResolvedValues)createResolvedValuesContainer();

		return createInstanceMd(
			instance,
			SpeedometerChartSeriesG5Type.INSTANCE,
			container,
			feature,
			termType,
			environmentTypes,
			dataBindingsPolicy,
			groupResolvedProps,
			prodInMdService);
	}
}
