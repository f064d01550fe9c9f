/*
 * Names the FormSectionArea type and its two properties, Footer and FooterCollapsed, as English
 * and Russian pairs with a Term for each.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Имена типа и свойств области раздела формы.
 */
public interface FormSectionAreaConstants {

	
	public static final Term FORMSECTIONAREA_TERM = Term.term("FormSectionArea", "ОбластьРазделаФормы");
	/**
	 * Repeats the namespace strings of FormConstants.NS_TERM as a separate constant, and
	 * FormSectionAreaG5Type reads this one.
	 */
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Forms", "Стд::Интерфейс::Формы");
	

	//свойства
	public static final String FOOTER_PROPERTY_NAME_EN = "Footer";
	public static final String FOOTER_PROPERTY_NAME_RU = "Подвал";
	public static final Term FOOTER_PROPERTY_TERM = Term.term(FOOTER_PROPERTY_NAME_EN, FOOTER_PROPERTY_NAME_RU);

	public static final String FOOTERCOLLAPSED_PROPERTY_NAME_EN = "FooterCollapsed";
	public static final String FOOTERCOLLAPSED_PROPERTY_NAME_RU = "ПодвалСвернут";
	public static final Term FOOTERCOLLAPSED_PROPERTY_TERM = Term.term(FOOTERCOLLAPSED_PROPERTY_NAME_EN, FOOTERCOLLAPSED_PROPERTY_NAME_RU);

}
