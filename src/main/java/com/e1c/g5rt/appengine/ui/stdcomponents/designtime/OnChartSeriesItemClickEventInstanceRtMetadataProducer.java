/*
 * Builds the runtime structural value metadata for a chart series item click event instance. The
 * producer reads the event's generic struct type, takes its SeriesType and DataType arguments, and
 * fills the DataItem field and then the Series field. Each field comes from a pre-resolved value,
 * else from the model's own value, else from an implicit default for the expected type. When none
 * of these yields a value, a diagnostic is reported against the container and that field stays
 * unset, but build() still runs.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartSeriesItemClickEventConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartSeriesItemClickEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class OnChartSeriesItemClickEventInstanceRtMetadataProducer
		implements IValueRtMetadataProducer<OnChartSeriesItemClickEventInstance> {
	@Inject
	public OnChartSeriesItemClickEventInstanceRtMetadataProducer() {
		super();
	}

	/**
	 * Picks this producer for any OnChartSeriesItemClickEventInstance, subclasses included; null
	 * or any other type gives false.
	 */
	@Override
	public boolean supports(Object value) {
		return value instanceof OnChartSeriesItemClickEventInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(
			OnChartSeriesItemClickEventInstance instance,
			EObject container,
			EStructuralFeature feature,
			Set<IG5Type> valueType,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// A new holder for each call; its getters return null for any property not set on it.
		final OnChartSeriesItemClickEventResolvedValues resolvedValues = new OnChartSeriesItemClickEventResolvedValues();

		// The cast assumes the generic base found for the event type is a G5GenStructType; any
		// other type ends the call with a ClassCastException.
		final G5GenStructType componentType = (G5GenStructType)instance.getG5Type().getGenericBase(OnChartSeriesItemClickEventG5Type.INSTANCE);

		// Each expected field type is its type argument wrapped as a set, and the fields below
		// widen it with UndefinedG5Type; with DataType bound to some type T, DataItem expects {T,
		// Undefined}.
		final G5TypeSet genParamSeriesType = G5TypeSet.typeSet(componentType.typeArg("SeriesType"));
		final G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		final StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
				.setType(componentType);

		IValueRtMetadata resolvedDataItem = resolvedValues.getResolvedDataItem();
		final Object dataItem = instance.getDataItem();
		if (resolvedDataItem != null) {
			builder.setFieldValue(OnChartSeriesItemClickEventConstants.DATAITEM_PROPERTY_TERM, resolvedDataItem);
		}
		else if (dataItem != null) {
			// The EMF feature is looked up by the term's English name and passed to the services
			// together with the instance as its owner.
			final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(OnChartSeriesItemClickEventConstants.DATAITEM_PROPERTY_TERM.en());
			final IValueRtMetadata valueMd =
					services.produceValueMetadataOrImplicitDefault(
							dataItem,
							instance,
							fieldFeature,
							G5TypeSet.typeSet(genParamDataType, UndefinedG5Type.INSTANCE),
							environments,
							dataBindingsPolicy);
			builder.setFieldValue(OnChartSeriesItemClickEventConstants.DATAITEM_PROPERTY_TERM, valueMd);
		}
		else {
			// Diagnostics from this attempt go to a NullDiagnosticRegistrar and are dropped, so a
			// null result leads to exactly one report below: the property has no default value.
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(genParamDataType, UndefinedG5Type.INSTANCE),
					environments,
					NullDiagnosticRegistrar.create());

			if (implicitValueMd == null) {
				// The property name in the message is localized through services.langAlias().
				services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(OnChartSeriesItemClickEventConstants.DATAITEM_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else {
				builder.setFieldValue(OnChartSeriesItemClickEventConstants.DATAITEM_PROPERTY_TERM, implicitValueMd);
			}
		}

		// Same three-step choice as for DataItem, with SeriesType in place of DataType.
		IValueRtMetadata resolvedSeries = resolvedValues.getResolvedSeries();
		final Object series = instance.getSeries();
		if (resolvedSeries != null) {
			builder.setFieldValue(OnChartSeriesItemClickEventConstants.SERIES_PROPERTY_TERM, resolvedSeries);
		}
		else if (series != null) {
			final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(OnChartSeriesItemClickEventConstants.SERIES_PROPERTY_TERM.en());
			final IValueRtMetadata valueMd =
					services.produceValueMetadataOrImplicitDefault(
							series,
							instance,
							fieldFeature,
							G5TypeSet.typeSet(genParamSeriesType, UndefinedG5Type.INSTANCE),
							environments,
							dataBindingsPolicy);
			builder.setFieldValue(OnChartSeriesItemClickEventConstants.SERIES_PROPERTY_TERM, valueMd);
		}
		else {
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(genParamSeriesType, UndefinedG5Type.INSTANCE),
					environments,
					NullDiagnosticRegistrar.create());

			if (implicitValueMd == null) {
				services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(OnChartSeriesItemClickEventConstants.SERIES_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else {
				builder.setFieldValue(OnChartSeriesItemClickEventConstants.SERIES_PROPERTY_TERM, implicitValueMd);
			}
		}

		// A field whose value could not be found was skipped above, so the result can lack
		// DataItem or Series when a diagnostic was reported.
		return builder.build();
	}
}
