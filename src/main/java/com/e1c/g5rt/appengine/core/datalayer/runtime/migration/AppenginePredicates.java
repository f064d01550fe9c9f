/*
 * Builds comparison parameter pointers that read the application format from the old or the new
 * configuration model of a G5 comparison context. It then turns them into long values and combines
 * the two into a less-than predicate. Formats are looked up under the APPLICATION_FORMAT parameter
 * name and cast to IApplicationFormat.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.migration;

import com._1c.dmf.comparator.parametersholders.IParameterPointer;
import com._1c.dmf.comparator.parametersholders.IParametersHolder;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;

public final class AppenginePredicates {

	/**
	 * Private constructor; only the static factories are offered.
	 */
	private AppenginePredicates() {
	}

	/**
	 * Presence is always reported true, so the lookup and cast run whenever the value is read.
	 */
	public static <ParameterHolder extends IParametersHolder, Context extends IG5ComparisonContext> IParameterPointer<ParameterHolder, Context, IApplicationFormat> oldApplicationFormat() {
		return IParameterPointer.createParametersPointer(
			(context, ph) -> true,
			(context, ph) -> (IApplicationFormat) context.getOldConfigurationModel().getParameters().getValue(Parameters.APPLICATION_FORMAT.getName())
		);
	}

	public static <ParameterHolder extends IParametersHolder, Context extends IG5ComparisonContext> IParameterPointer<ParameterHolder, Context, IApplicationFormat> newApplicationFormat() {
		return IParameterPointer.createParametersPointer(
			(context, ph) -> true,
			(context, ph) -> (IApplicationFormat) context.getNewConfigurationModel().getParameters().getValue(Parameters.APPLICATION_FORMAT.getName())
		);
	}

	/**
	 * Presence is delegated to the wrapped pointer, and toLong runs on the format read at that
	 * moment.
	 */
	public static <ParameterHolder extends IParametersHolder, Context extends IG5ComparisonContext> IParameterPointer<ParameterHolder, Context, Long> toLong(IParameterPointer<? super ParameterHolder, ? super Context, IApplicationFormat> appFormat) {
		return IParameterPointer.createParametersPointer(
			appFormat::isPresent,
			(context, ph) -> appFormat.value(context, ph).toLong()
		);
	}

	/**
	 * Passes old first and new second to CommonPredicates.lt, so swapping the arguments reverses
	 * the comparison.
	 */
	public static <ParameterHolder extends IParametersHolder, Context extends IG5ComparisonContext> IPredicate<ParameterHolder, Context> lt(IParameterPointer<ParameterHolder, Context, IApplicationFormat> oldAppFormat, IParameterPointer<ParameterHolder, Context, IApplicationFormat> newAppFormat) {
		return CommonPredicates.lt(toLong(oldAppFormat), toLong(newAppFormat));
	}
}
