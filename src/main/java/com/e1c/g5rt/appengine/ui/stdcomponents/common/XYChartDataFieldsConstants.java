/*
 * Holds the type term, the namespace and the Marker property term for the XY chart data-fields
 * type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface XYChartDataFieldsConstants {
	/**
	 * TYPE_NAME and TYPE_NAME_RU are compile-time constant strings, so reading them here does not
	 * start initialization of XYChartDataFieldsG5Type, whose TYPE_QNAMES reads NS_TERM from this
	 * interface.
	 */
	public static final Term XYCHARTDATAFIELDS_TERM= Term.term(XYChartDataFieldsG5Type.TYPE_NAME, XYChartDataFieldsG5Type.TYPE_NAME_RU);
	/**
	 * Uses the same namespace strings as XYChartConstants.NS_TERM.
	 */
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts",
			"\u0421\u0442\u0434::\u0418\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441::\u0414\u0438\u0430\u0433\u0440\u0430\u043C\u043C\u044B");

	public static final String MARKER_PROPERTY_NAME_EN = "Marker";
	public static final String MARKER_PROPERTY_NAME_RU = "\u041C\u0430\u0440\u043A\u0435\u0440";
	Term MARKER_PROPERTY_TERM = Term.term(MARKER_PROPERTY_NAME_EN, MARKER_PROPERTY_NAME_RU);
}
