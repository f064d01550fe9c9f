/*
 * Names the FormSection type and its Title and Content properties as English and Russian pairs,
 * each with a Term.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Имена типа и свойств раздела формы.
 */
public interface FormSectionConstants {

	
	public static final Term FORMSECTION_TERM = Term.term("FormSection", "РазделФормы");
	/**
	 * Uses the same namespace strings as FormConstants and FormSectionAreaConstants, held in a
	 * separate constant.
	 */
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Forms", "Стд::Интерфейс::Формы");
	

	//свойства
	public static final String TITLE_PROPERTY_NAME_EN = "Title";
	public static final String TITLE_PROPERTY_NAME_RU = "Заголовок";
	public static final Term TITLE_PROPERTY_TERM = Term.term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);

	public static final String CONTENT_PROPERTY_NAME_EN = "Content";
	public static final String CONTENT_PROPERTY_NAME_RU = "Содержимое";
	public static final Term CONTENT_PROPERTY_TERM = Term.term(CONTENT_PROPERTY_NAME_EN, CONTENT_PROPERTY_NAME_RU);

}
