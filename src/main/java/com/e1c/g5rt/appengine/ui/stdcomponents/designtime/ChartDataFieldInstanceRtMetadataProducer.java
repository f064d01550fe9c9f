/*
 * Builds runtime metadata for a chart data field design-time object by filling an object-value
 * builder with two string-typed properties, valueField and displayedValue. Each property is taken
 * from one of three sources, tried in order: metadata already resolved into a
 * ChartDataFieldResolvedValues container, the expression stored on the model object, or an
 * implicit default. If no implicit default exists, a diagnostic is reported instead.
 * produceValueMetadata starts each run with a fresh container and hands the instance, its G5 type
 * and the container to the inherited createInstanceMd.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartDataFieldConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartDataFieldG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Serves both as a value metadata producer for ChartDataFieldInstance objects and as a component
 * producer whose property and event hooks the base class calls.
 */
@SuppressWarnings("unused")
public final class ChartDataFieldInstanceRtMetadataProducer
		extends BaseObjectComponentRtMetadataProducer
		implements IValueRtMetadataProducer<ChartDataFieldInstance> {

	/**
	 * Shared instance; the public constructor is kept for dependency injection.
	 */
	public static final ChartDataFieldInstanceRtMetadataProducer INSTANCE = new ChartDataFieldInstanceRtMetadataProducer();

	/**
	 * Has no state of its own, so INSTANCE and injected copies behave the same.
	 */
	@Inject
	public ChartDataFieldInstanceRtMetadataProducer() {
	}

	@Override
	public boolean supports(Object source) {
		// Anything that is not a ChartDataFieldInstance, null included, is rejected before the
		// cast.
		if (!(source instanceof ChartDataFieldInstance)) {
			return false;
		}

		ChartDataFieldInstance dObj = (ChartDataFieldInstance)source;
		// Requires the exact EClass, so an object whose EClass is an EMF subtype of
		// ChartDataFieldInstance does not match, even though it passes the instanceof test.
		return dObj.eClass().equals(ChartDataFieldPackage.eINSTANCE.getChartDataFieldInstance());
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		// Each call returns a new, empty container, so nothing resolved for one object leaks into
		// another.
		return new ChartDataFieldResolvedValues();
	}

	/**
	 * Both property blocks follow the same order of sources; a property that gets no metadata is
	 * left out of the builder rather than added as null.
	 */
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
		// The casts assume the caller pairs this producer with an object it supports and with a
		// container from createResolvedValuesContainer; otherwise they throw ClassCastException.
		final ChartDataFieldInstance el = (ChartDataFieldInstance)obj;
		final ChartDataFieldResolvedValues resolvedValues = (ChartDataFieldResolvedValues)resolvedValuesContainer;

		// "valueField" property
		{
			// The resolved entry wins over the model's own value: if both are set, the value from
			// el is ignored.
			final IValueRtMetadata resolvedMd = resolvedValues.getResolvedValueField();
			final Object obValue = el.getValueField();

			if (resolvedMd != null) {
				// 1. using metadata, which is already created
				valueBuilder.addPropertiesMap(ChartDataFieldConstants.VALUEFIELD_PROPERTY_TERM, resolvedMd);

			} else if (obValue != null) {
				// 2. given metadata in custom expression
				final EStructuralFeature eFeature =
						el.eClass().getEStructuralFeature(ChartDataFieldConstants.VALUEFIELD_PROPERTY_TERM.en());

				// The feature is looked up by the term's English name, the same key
				// ChartDataFieldResolvedValues uses, and the expected type is the single string
				// type.
				final IValueRtMetadata valueMd =
						services.produceValueMetadataOrImplicitDefault(obValue, el, eFeature, G5TypeSet.typeSet(StringG5Type.INSTANCE), envTypes, dataBindingsPolicy);

				valueBuilder.addPropertiesMap(ChartDataFieldConstants.VALUEFIELD_PROPERTY_TERM, valueMd);

			} else {
				// 3. creating implicit metadata, if it's possible
				final IValueRtMetadata implicitMd =
						services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE), envTypes, ProjectElementDiagnosticRegistrar.create(sourceEl, services));

				// A missing implicit default does not fail the build: the message names the
				// property in the current language alias and is attached to sourceEl, and
				// valueField stays unset.
				if (implicitMd == null) {
					services.diagnosticsReporter().addDiagnostics(
							sourceEl,
							IMessageList.Messages.property_has_no_default_value(
									ChartDataFieldConstants.VALUEFIELD_PROPERTY_TERM.inLang(services.langAlias())
							));
				} else {
					valueBuilder.addPropertiesMap(ChartDataFieldConstants.VALUEFIELD_PROPERTY_TERM, implicitMd);
				}
			}
		}// "valueField" property

		// "displayedValue" property
		{
			// Same three-step order as valueField, applied to displayedValue and also typed as a
			// string.
			final IValueRtMetadata resolvedMd = resolvedValues.getResolvedDisplayedValue();
			final Object obValue = el.getDisplayedValue();

			if (resolvedMd != null) {
				// 1. using metadata, which is already created
				valueBuilder.addPropertiesMap(ChartDataFieldConstants.DISPLAYEDVALUE_PROPERTY_TERM, resolvedMd);

			} else if (obValue != null) {
				// 2. given metadata in custom expression
				final EStructuralFeature eFeature =
						el.eClass().getEStructuralFeature(ChartDataFieldConstants.DISPLAYEDVALUE_PROPERTY_TERM.en());

				final IValueRtMetadata valueMd =
						services.produceValueMetadataOrImplicitDefault(obValue, el, eFeature, G5TypeSet.typeSet(StringG5Type.INSTANCE), envTypes, dataBindingsPolicy);

				valueBuilder.addPropertiesMap(ChartDataFieldConstants.DISPLAYEDVALUE_PROPERTY_TERM, valueMd);

			} else {
				// 3. creating implicit metadata, if it's possible
				final IValueRtMetadata implicitMd =
						services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE), envTypes, ProjectElementDiagnosticRegistrar.create(sourceEl, services));

				// As with valueField, a missing default yields a diagnostic on sourceEl instead of
				// an entry.
				if (implicitMd == null) {
					services.diagnosticsReporter().addDiagnostics(
							sourceEl,
							IMessageList.Messages.property_has_no_default_value(
									ChartDataFieldConstants.DISPLAYEDVALUE_PROPERTY_TERM.inLang(services.langAlias())
							));
				} else {
					valueBuilder.addPropertiesMap(ChartDataFieldConstants.DISPLAYEDVALUE_PROPERTY_TERM, implicitMd);
				}
			}
		}// "displayedValue" property

	}

	/**
	 * Registers no events for this component; the builder is left unchanged.
	 */
	@Override
	public void fillEventsMap(BaseObjectInstance obj, ObjectValueRtMetadataBuilder valueBuilder) {
		final ChartDataFieldInstance el = (ChartDataFieldInstance)obj;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(
		ChartDataFieldInstance instance,
		EObject sourceEl,
		EStructuralFeature eFeature,
		@SuppressWarnings("hiding") Set<IG5Type> valueType,
		Collection<? extends IEnvironmentType> envTypes,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
	) {
		// A new empty container is used for this call, so lookups by name find nothing resolved by
		// an earlier call.
		final ChartDataFieldResolvedValues resolvedValues = (ChartDataFieldResolvedValues)createResolvedValuesContainer();
		return createInstanceMd(instance, ChartDataFieldG5Type.INSTANCE, sourceEl, eFeature, valueType, envTypes, dataBindingsPolicy, resolvedValues, services);
	}

}
