/*
 * Builds the runtime structural value metadata for a Gantt chart click event instance. From the
 * event's generic struct type it takes the ItemType argument, and it resolves the chain ItemType
 * then IntervalDataType to find the data type of the item's intervals. Item and then Interval are
 * filled, each from a pre-resolved value, else from the model value, else from an implicit
 * default. A field with none of these gets a diagnostic against the container and is left out of
 * the built result.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartIntervalG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnGanttChartClickEventConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnGanttChartClickEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class OnGanttChartClickEventInstanceRtMetadataProducer
		implements IValueRtMetadataProducer<OnGanttChartClickEventInstance> {
	@Inject
	public OnGanttChartClickEventInstanceRtMetadataProducer() {
		super();
	}

	/**
	 * Accepts any OnGanttChartClickEventInstance, subclasses included; null or other types give
	 * false.
	 */
	@Override
	public boolean supports(Object value) {
		return value instanceof OnGanttChartClickEventInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(
			OnGanttChartClickEventInstance instance,
			EObject container,
			EStructuralFeature feature,
			Set<IG5Type> valueType,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		final OnGanttChartClickEventResolvedValues resolvedValues = new OnGanttChartClickEventResolvedValues();

		// The cast assumes the generic base for the event type is a G5GenStructType; any other
		// type ends the call with a ClassCastException.
		final G5GenStructType componentType = (G5GenStructType)instance.getG5Type().getGenericBase(OnGanttChartClickEventG5Type.INSTANCE);

		// Item expects exactly the ItemType argument; unlike Interval, its set does not add
		// UndefinedG5Type, so an implicit default has to come from ItemType alone.
		final G5TypeSet genParamItemType = G5TypeSet.typeSet(componentType.typeArg("ItemType"));
		final G5TypeSet chainParamItemType_IntervalDataType = G5TypeSet.typeSet(
				IGeneric.resolve(
						G5TypeVariableChain.typeVariableChain("ItemType", "IntervalDataType"),
						IGeneric.G5TypeResolveContext.resolveContext(componentType))
		);

		final StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
				.setType(componentType);

		IValueRtMetadata resolvedItem = resolvedValues.getResolvedItem();
		final Object item = instance.getItem();
		if (resolvedItem != null) {
			builder.setFieldValue(OnGanttChartClickEventConstants.ITEM_PROPERTY_TERM, resolvedItem);
		}
		else if (item != null) {
			// The EMF feature is found by the term's English name and handed to the services with
			// the instance as its owner.
			final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(OnGanttChartClickEventConstants.ITEM_PROPERTY_TERM.en());
			final IValueRtMetadata valueMd =
					services.produceValueMetadataOrImplicitDefault(
							item,
							instance,
							fieldFeature,
							G5TypeSet.typeSet(genParamItemType),
							environments,
							dataBindingsPolicy);
			builder.setFieldValue(OnGanttChartClickEventConstants.ITEM_PROPERTY_TERM, valueMd);
		}
		else {
			// Diagnostics from this attempt are dropped by the NullDiagnosticRegistrar; a null
			// result is reported once below as a property with no default value.
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(genParamItemType),
					environments,
					NullDiagnosticRegistrar.create());

			if (implicitValueMd == null) {
				// The property name in the message is localized through services.langAlias().
				services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(OnGanttChartClickEventConstants.ITEM_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else {
				builder.setFieldValue(OnGanttChartClickEventConstants.ITEM_PROPERTY_TERM, implicitValueMd);
			}
		}

		IValueRtMetadata resolvedInterval = resolvedValues.getResolvedInterval();
		final Object interval = instance.getInterval();
		if (resolvedInterval != null) {
			builder.setFieldValue(OnGanttChartClickEventConstants.INTERVAL_PROPERTY_TERM, resolvedInterval);
		}
		else if (interval != null) {
			final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(OnGanttChartClickEventConstants.INTERVAL_PROPERTY_TERM.en());
			// Interval expects GanttChartInterval specialized by the interval data type, plus
			// Undefined; for the D above that is {GanttChartInterval<D>, Undefined}.
			final IValueRtMetadata valueMd =
					services.produceValueMetadataOrImplicitDefault(
							interval,
							instance,
							fieldFeature,
							G5TypeSet.typeSet(GanttChartIntervalG5Type.INSTANCE.specialize(G5TypeSet.typeSet(chainParamItemType_IntervalDataType)), UndefinedG5Type.INSTANCE),
							environments,
							dataBindingsPolicy);
			builder.setFieldValue(OnGanttChartClickEventConstants.INTERVAL_PROPERTY_TERM, valueMd);
		}
		else {
			// Uses the same expected set as the explicit-value branch above.
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(GanttChartIntervalG5Type.INSTANCE.specialize(G5TypeSet.typeSet(chainParamItemType_IntervalDataType)), UndefinedG5Type.INSTANCE),
					environments,
					NullDiagnosticRegistrar.create());

			if (implicitValueMd == null) {
				services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(OnGanttChartClickEventConstants.INTERVAL_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else {
				builder.setFieldValue(OnGanttChartClickEventConstants.INTERVAL_PROPERTY_TERM, implicitValueMd);
			}
		}

		// Fields with no value were skipped, so the result can lack Item or Interval when a
		// diagnostic was reported.
		return builder.build();
	}
}
