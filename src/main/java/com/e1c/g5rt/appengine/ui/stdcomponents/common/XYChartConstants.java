/*
 * Declares shared constants for the XY chart component: its type term and namespace, the terms of
 * its two axis-collection properties, and the names tied to its axis-item click event, including
 * getter, setter and raise names. Each item pairs an English name with an escaped-Unicode
 * second-language name. Each Term is built from such a pair through Term.term, so both forms of a
 * name have to be changed together.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface XYChartConstants {

	/**
	 * Term.term takes the English form first and the second-language form second, the same order
	 * used by every Term in this interface.
	 */
	Term XYCHART_TERM = Term.term("XYChart", "XY\u0414\u0438\u0430\u0433\u0440\u0430\u043C\u043C\u0430");
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "\u0421\u0442\u0434::\u0418\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441::\u0414\u0438\u0430\u0433\u0440\u0430\u043C\u043C\u044B");
	/**
	 * Plain string pairs are kept beside the Term built from them, so code can use either the raw
	 * names or the combined term.
	 */
	String XAXES_PROPERTY_NAME_EN = "XAxes";
	String XAXES_PROPERTY_NAME_RU = "\u041E\u0441\u0438X";
	Term XAXES_PROPERTY_TERM = Term.term(XAXES_PROPERTY_NAME_EN, XAXES_PROPERTY_NAME_RU);
	String YAXES_PROPERTY_NAME_EN = "YAxes";
	String YAXES_PROPERTY_NAME_RU = "\u041E\u0441\u0438Y";
	Term YAXES_PROPERTY_TERM = Term.term(YAXES_PROPERTY_NAME_EN, YAXES_PROPERTY_NAME_RU);
	String ONAXISITEMCLICK_EVENT_NAME_EN = "OnAxisItemClick";
	String ONAXISITEMCLICK_EVENT_NAME_RU = "\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438\u041D\u0430\u042D\u043B\u0435\u043C\u0435\u043D\u0442\u041E\u0441\u0438";
	Term ONAXISITEMCLICK_EVENT_TERM = Term.term(ONAXISITEMCLICK_EVENT_NAME_EN, ONAXISITEMCLICK_EVENT_NAME_RU);
	/**
	 * The handler getter, setter and raise names exist only as String pairs, with no Term, unlike
	 * the property and event names above.
	 */
	String GET_ONAXISITEMCLICK_HANDLER_NAME_EN = "GetOnAxisItemClickHandler";
	String GET_ONAXISITEMCLICK_HANDLER_NAME_RU = "\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438\u041D\u0430\u042D\u043B\u0435\u043C\u0435\u043D\u0442\u041E\u0441\u0438\u041F\u043E\u043B\u0443\u0447\u0438\u0442\u044C\u041E\u0431\u0440\u0430\u0431\u043E\u0442\u0447\u0438\u043A";
	String SET_ONAXISITEMCLICK_HANDLER_NAME_EN = "SetOnAxisItemClickHandler";
	String SET_ONAXISITEMCLICK_HANDLER_NAME_RU = "\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438\u041D\u0430\u042D\u043B\u0435\u043C\u0435\u043D\u0442\u041E\u0441\u0438\u0423\u0441\u0442\u0430\u043D\u043E\u0432\u0438\u0442\u044C\u041E\u0431\u0440\u0430\u0431\u043E\u0442\u0447\u0438\u043A";
	String RAISE_ONAXISITEMCLICK_NAME_EN = "Raise\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438\u041D\u0430\u042D\u043B\u0435\u043C\u0435\u043D\u0442\u041E\u0441\u0438";
	String RAISE_ONAXISITEMCLICK_NAME_RU = "\u0412\u044B\u0437\u0432\u0430\u0442\u044C\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438\u041D\u0430\u042D\u043B\u0435\u043C\u0435\u043D\u0442\u041E\u0441\u0438";
}
