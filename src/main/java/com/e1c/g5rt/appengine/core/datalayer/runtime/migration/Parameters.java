/*
 * Holds named parameter pointers shared by migration comparison code; AppenginePredicates uses the
 * name of APPLICATION_FORMAT to fetch the format from configuration model parameters. Pointers
 * typed Void carry only a name.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.migration;

import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.NamedG5ParameterPointer;

/**
 * Common parameters
 */
public final class Parameters {

	/**
	 * Private constructor keeps this constant holder from being instantiated.
	 */
	private Parameters() {

	}

	/**
	 * Application format parameter
	 */
	public static final NamedG5ParameterPointer<IApplicationFormat> APPLICATION_FORMAT = NamedG5ParameterPointer.param("applicationFormat");
	/**
	 * Inner view own name
	 */
	public static final NamedG5ParameterPointer<String> INNER_VIEW_OWN_NAME = NamedG5ParameterPointer.param("innerViewOwnName");
	/**
	 * Inner view field
	 */
	public static final NamedG5ParameterPointer<Void> INNER_VIEW_OWNER_FIELD_PARAM = NamedG5ParameterPointer.param("containerField");

	/**
	 * Array view
	 */
	public static final NamedG5ParameterPointer<Void> ARRAY_VIEW = NamedG5ParameterPointer.param("arrayView");
}
