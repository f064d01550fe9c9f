/*
 * Describes, at compile time, the shape of a metric as scripts see it: three properties, two
 * measurement query functions and sometimes an Increase procedure. The public static factories
 * each build one member for a given owner type. The constructor registers those members through
 * addProperty and addMethod. The Increase procedure is added only for metrics outside
 * DefaultMetric.ALL_IDS, and its signature comes from the metric's runtime metadata.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.esb.common.DefaultMetric;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricParameterInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.IntProcessTypesConstants;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class MetricCtMetaObject extends BslCtMetaObject {
	/**
	 * Name and Description are given as a plain English and Russian name pair, while the other
	 * factories wrap the pair with term. Each call creates a new property bound to the passed
	 * owner.
	 */
	public static BslCtMetaProperty getNameProperty(final G5TypeSpec owner) {
		return new BslCtMetaProperty(
				owner,
				"Name",
				"Имя",
				StringG5Type.typeSet(),
				true);
	}
	
	public static BslCtMetaProperty getDescriptionProperty(final G5TypeSpec owner) {
		return new BslCtMetaProperty(
				owner,
				"Description",
				"Описание",
				StringG5Type.typeSet(),
				true);
	}
	
	public static BslCtMetaProperty getParametersDescriptionsProperty(final G5TypeSpec owner) {
		return new BslCtMetaProperty(
				owner,
				term("ParametersDescriptions", "ОписанияПараметров"),
				IntProcessTypesConstants.FMAP_STR_STR.asTypeSet(),
				true);
	}
	
	/**
	 * Takes no parameters and is typed as a collection of measurements, whereas the history
	 * function returns an array.
	 */
	public static BslCtMetaFunction getCurrentMeasurementsFunction(final G5TypeSpec owner) {
		return new BslCtMetaFunction(
				owner,
				term("GetCurrentMeasurements", "ПолучитьТекущиеИзмерения"),
				IntProcessTypesConstants.FCOLLECTION_METRIC_MEASUREMENT.asTypeSet(),
				ImmutableList.of());
	}
	
	/**
	 * Both bounds are instants, declared in From, To order, which is the argument order scripts
	 * must use.
	 */
	public static BslCtMetaFunction getMeasurementsHistoryFunction(final G5TypeSpec owner) {
		return new BslCtMetaFunction(
				owner,
				term("GetMeasurementsHistory", "ПолучитьИсториюИзмерений"),
				IntProcessTypesConstants.FARRAY_METRIC_MEASUREMENT.asTypeSet(),
				ImmutableList.of(
						BslMetaParameter.param(term("From", "От"), InstantG5Type.INSTANCE),
						BslMetaParameter.param(term("To", "До"), InstantG5Type.INSTANCE)));
	}
	
	/**
	 * Null exactly when the constructor found the metric id in DefaultMetric.ALL_IDS; otherwise it
	 * is the same object that was registered with addMethod.
	 */
	private final BslCtMetaProcedure increaseProcedure;
	
	public MetricCtMetaObject(final G5TypeSpec owner, final IMetricInfoRtMetadata metadata) {
		super(owner);
		
		addProperty(getNameProperty(owner));
		addProperty(getDescriptionProperty(owner));
		addProperty(getParametersDescriptionsProperty(owner));
		
		addMethod(getCurrentMeasurementsFunction(owner));
		addMethod(getMeasurementsHistoryFunction(owner));
		
		// Metrics whose id is in the default set get no Increase method at all. For other metrics
		// there is one string parameter per metric parameter, in getParameterInfos order and named
		// by term of the parameter's own name, followed by the numeric increment. For example, a
		// metric with parameters Region and Status gets Increase(Region, Status, IncreaseValue).
		if (!DefaultMetric.ALL_IDS.contains(metadata.getId())) {
			final List<IMetricParameterInfoRtMetadata> parametersMetadata = metadata.getParameterInfos();
			final ImmutableList.Builder<BslMetaParameter> bslMetaParameters = new ImmutableList.Builder<>();
			parametersMetadata.forEach(parameter -> bslMetaParameters.add(BslMetaParameter.param(term(parameter.getName()), StringG5Type.INSTANCE)));
			// The increment always comes after every metric-specific parameter; with no metric
			// parameters it is the only argument.
			bslMetaParameters.add(BslMetaParameter.param(term("IncreaseValue", "ЗначениеУвеличения"), NumberG5Type.INSTANCE));
			
			increaseProcedure = new BslCtMetaProcedure(
					owner,
					term("Increase", "Увеличить"),
					bslMetaParameters.build());
			addMethod(increaseProcedure);
		} else {
			increaseProcedure = null;
		}
	}
	
	/**
	 * Returns null for default metrics, so callers must check before use.
	 */
	@Nullable
	public BslCtMetaProcedure getIncreaseProcedure() {
		return increaseProcedure;
	}
}
