/*
 * Turns a chart legend instance from the designer model into runtime object metadata. supports
 * picks instances whose EClass is exactly the legend class. produceValueMetadata starts the build
 * through the base createInstanceMd with a fresh resolved-values container. fillPropertyMap writes
 * the location and opacity properties into the builder, taking for each an already resolved value
 * first, then the designer value converted by the services, then the Auto scalar, so every call
 * adds both properties.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLegendConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLegendG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ChartLegendLocationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLegendInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLegendPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ChartLegendInstanceRtMetadataProducer extends BaseObjectComponentRtMetadataProducer
		implements IValueRtMetadataProducer<ChartLegendInstance> {

	/**
	 * Shared instance; the Dagger factory builds separate instances through the constructor.
	 */
	public static final ChartLegendInstanceRtMetadataProducer INSTANCE = new ChartLegendInstanceRtMetadataProducer();

	@Inject
	public ChartLegendInstanceRtMetadataProducer() {
	}

	@Override
	public boolean supports(Object value) {
		if(!(value instanceof ChartLegendInstance)) {
			return false;
		}

		final ChartLegendInstance instance = (ChartLegendInstance) value;

		// The instanceof test alone would also accept EMF subclasses; comparing the EClass itself
		// refuses any instance whose most-derived class is not exactly the legend class.
		return instance.eClass().equals(ChartLegendPackage.eINSTANCE.getChartLegendInstance());
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new ChartLegendResolvedValues();
	}

	/**
	 * Заполняет серверную проекцию значениями из дизайнера: для каждого свойства берётся
	 * разрешённое значение, иначе заданное в дизайнере, иначе значение Auto.
	 */
	@Override
	public void fillPropertyMap(BaseObjectInstance objInstance, EObject container, ObjectValueRtMetadataBuilder builder,
			IResolvedPropertyValues resolvedValuesContainer, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Both casts fail with ClassCastException if another instance class or container class is
		// passed in.
		final ChartLegendInstance instance = (ChartLegendInstance) objInstance;
		final ChartLegendResolvedValues resolvedValues = (ChartLegendResolvedValues) resolvedValuesContainer;

		{
			final IValueRtMetadata resolved = resolvedValues.getResolvedLocation();
			final Object value = instance.getLocation();
			if (resolved != null) {
				builder.addPropertiesMap(ChartLegendConstants.LOCATION_PROPERTY_TERM, resolved);
			} else if (value != null) {

				// The EMF feature is found by the term's English name, so the model attribute must
				// carry that same name; otherwise getEStructuralFeature returns null and null is
				// passed on.
				final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(ChartLegendConstants.LOCATION_PROPERTY_TERM.en());

				// Location accepts a legend location value or Auto; the caller's environments and
				// data bindings policy are passed through unchanged.
				final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
						value,
						instance,
						fieldFeature,
						G5TypeSet.typeSet(ChartLegendLocationG5Type.INSTANCE, AutoG5Type.INSTANCE),
						environments,
						dataBindingsPolicy);

				builder.addPropertiesMap(ChartLegendConstants.LOCATION_PROPERTY_TERM, valueMd);
			} else {
				// Reached only when both the resolved and the designer value are null; it gives
				// the same Auto default as the implicit producer.
				final IValueRtMetadata location_controlAction = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				builder.addPropertiesMap(ChartLegendConstants.LOCATION_PROPERTY_TERM, location_controlAction);
			}
		}

		{
			final IValueRtMetadata resolved = resolvedValues.getResolvedOpacity();
			final Object value = instance.getOpacity();
			if (resolved != null) {
				builder.addPropertiesMap(ChartLegendConstants.OPACITY_PROPERTY_TERM, resolved);
			} else if (value != null) {

				final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(ChartLegendConstants.OPACITY_PROPERTY_TERM.en());

				// Opacity must be a number or Auto; the rest of the call matches the location
				// case, with the feature looked up the same way.
				final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
						value,
						instance,
						fieldFeature,
						G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
						environments,
						dataBindingsPolicy);

				builder.addPropertiesMap(ChartLegendConstants.OPACITY_PROPERTY_TERM, valueMd);
			} else {
				// Auto default for opacity when nothing was resolved or set in the designer.
				final IValueRtMetadata opacity_controlAction = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				builder.addPropertiesMap(ChartLegendConstants.OPACITY_PROPERTY_TERM, opacity_controlAction);
			}
		}

	}

	@Override
	public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder) {
		final ChartLegendInstance instance = (ChartLegendInstance) objInstance;

	}

	@Override
	public IValueRtMetadata produceValueMetadata(ChartLegendInstance instance, EObject container, EStructuralFeature feature,
			Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// A new, empty container is made per call. The cast holds because
		// createResolvedValuesContainer here always returns ChartLegendResolvedValues.
		final ChartLegendResolvedValues resolvedValues = (ChartLegendResolvedValues) createResolvedValuesContainer();

		// The legend type is the expected spec; container, feature and valueType describe where
		// the value sits and what type it must have.
		return createInstanceMd(instance, ChartLegendG5Type.INSTANCE, container, feature, valueType, environments, dataBindingsPolicy,
				resolvedValues, services);
	}
}
