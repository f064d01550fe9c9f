/*
 * English and Russian names for the DialogButton type, its namespace and its three properties,
 * each property given as two strings plus a Term built from them. DialogButtonG5Type uses NS_TERM
 * for its qualified names and the three Terms as its layout field keys.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface DialogButtonConstants {
	/**
	 * Same name pair as DialogButtonG5Type.TYPE_TERM, which builds its own Term rather than
	 * reading this one.
	 */
	public static final Term DIALOGBUTTON_TERM = Term.term("DialogButton", "КнопкаДиалога");
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Dialogs","Стд::Интерфейс::Диалоги");

	public static final String VALUE_PROPERTY_NAME_EN = "Value";
	public static final String VALUE_PROPERTY_NAME_RU = "Значение";
	public static final Term VALUE_PROPERTY_TERM = Term.term(VALUE_PROPERTY_NAME_EN, VALUE_PROPERTY_NAME_RU);

	public static final String TITLE_PROPERTY_NAME_EN = "Title";
	public static final String TITLE_PROPERTY_NAME_RU = "Заголовок";
	public static final Term TITLE_PROPERTY_TERM = Term.term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);

	public static final String ACTIONSEVERITY_PROPERTY_NAME_EN = "ActionSeverity";
	public static final String ACTIONSEVERITY_PROPERTY_NAME_RU = "ОпасностьДействия";
	public static final Term ACTIONSEVERITY_PROPERTY_TERM = Term.term(ACTIONSEVERITY_PROPERTY_NAME_EN, ACTIONSEVERITY_PROPERTY_NAME_RU);

}
