/*
 * Interface holding only constants. Each Pages property or event has an English and a Russian
 * name, joined into one Term. The namespace term is taken from PageConstants, so Pages and Page
 * share one namespace.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Terms for Pages properties and events in the CommonComponents namespace.
 */
public interface PagesConstants {

	/**
	 * Aliased rather than redefined, so Pages always follows whatever PageConstants declares.
	 */
	NamespaceTerm NS_TERM = PageConstants.NS_TERM;

	/**
	 * The $NON-NLS-1$ markers tell the Eclipse tooling that these literals are identifiers and are
	 * not to be externalized for translation.
	 */
	String CURRENTPAGE_PROPERTY_NAME_EN = "CurrentPage"; //$NON-NLS-1$
	String CURRENTPAGE_PROPERTY_NAME_RU = "ТекущаяСтраница"; //$NON-NLS-1$
	Term CURRENTPAGE_PROPERTY_TERM = Term.term(CURRENTPAGE_PROPERTY_NAME_EN, CURRENTPAGE_PROPERTY_NAME_RU);

	String PAGESTITLESDISPLAYKIND_PROPERTY_NAME_EN = "PagesTitlesDisplayKind"; //$NON-NLS-1$
	String PAGESTITLESDISPLAYKIND_PROPERTY_NAME_RU = "ВидОтображенияЗаголовковСтраниц"; //$NON-NLS-1$
	Term PAGESTITLESDISPLAYKIND_PROPERTY_TERM = Term.term(PAGESTITLESDISPLAYKIND_PROPERTY_NAME_EN,
			PAGESTITLESDISPLAYKIND_PROPERTY_NAME_RU);

	String PAGES_PROPERTY_NAME_EN = "Pages"; //$NON-NLS-1$
	String PAGES_PROPERTY_NAME_RU = "Страницы"; //$NON-NLS-1$
	Term PAGES_PROPERTY_TERM = Term.term(PAGES_PROPERTY_NAME_EN, PAGES_PROPERTY_NAME_RU);

	String ONPAGECHANGE_EVENT_NAME_EN = "OnPageChange"; //$NON-NLS-1$
	String ONPAGECHANGE_EVENT_NAME_RU = "ПриСменеСтраницы"; //$NON-NLS-1$
	Term ONPAGECHANGE_EVENT_TERM = Term.term(ONPAGECHANGE_EVENT_NAME_EN, ONPAGECHANGE_EVENT_NAME_RU);
}
