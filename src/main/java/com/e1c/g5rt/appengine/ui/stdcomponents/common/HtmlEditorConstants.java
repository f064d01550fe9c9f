/*
 * Holds the English/Russian name pairs for the HTML editor type, its namespace, its Value and
 * DisplayToolbar properties and its OnChange event with the event's handler accessors. Properties
 * and the event also get a Term built from their pair; accessor names stay plain strings. The
 * namespace is the common-components one, not the HTML-embedding one used by the container.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы свойств, методов и т.п. HTML-редактора.
 */
public interface HtmlEditorConstants {

	/**
	 * Терм типа РедакторHtml
	 */
	Term HTMLEDITOR_TERM = Term.term("HtmlEditor", "РедакторHtml"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Namespace искомого типа.
	 */
	NamespaceTerm NS_TERM = NamespaceTerm.create(
		"Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Value
	 */
	String VALUE_PROPERTY_NAME_EN = "Value"; //$NON-NLS-1$
	String VALUE_PROPERTY_NAME_RU = "Значение"; //$NON-NLS-1$
	Term VALUE_PROPERTY_TERM = Term.term(VALUE_PROPERTY_NAME_EN, VALUE_PROPERTY_NAME_RU);

	/**
	 * DisplayToolbar
	 */
	String DISPLAYTOOLBAR_PROPERTY_NAME_EN = "DisplayToolbar"; //$NON-NLS-1$
	String DISPLAYTOOLBAR_PROPERTY_NAME_RU = "ОтображатьПанельИнструментов"; //$NON-NLS-1$
	/**
	 * Built from the pair above, so renaming either string renames the term.
	 */
	Term DISPLAYTOOLBAR_PROPERTY_TERM = Term.term(
		DISPLAYTOOLBAR_PROPERTY_NAME_EN, DISPLAYTOOLBAR_PROPERTY_NAME_RU);

	/**
	 * OnChange
	 */
	String ONCHANGE_EVENT_NAME_EN = "OnChange"; //$NON-NLS-1$
	String ONCHANGE_EVENT_NAME_RU = "ПриИзменении"; //$NON-NLS-1$
	Term ONCHANGE_EVENT_TERM = Term.term(ONCHANGE_EVENT_NAME_EN, ONCHANGE_EVENT_NAME_RU);

	/**
	 * GetOnChangeHandler
	 */
	String GET_ONCHANGE_HANDLER_NAME_EN = "GetOnChangeHandler"; //$NON-NLS-1$
	/**
	 * Accessor names wrap the event name: English gives GetOnChangeHandler, Russian appends
	 * ПолучитьОбработчик to ПриИзменении.
	 */
	String GET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииПолучитьОбработчик"; //$NON-NLS-1$

	/**
	 * SetOnChangeHandler
	 */
	String SET_ONCHANGE_HANDLER_NAME_EN = "SetOnChangeHandler"; //$NON-NLS-1$
	String SET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииУстановитьОбработчик"; //$NON-NLS-1$

	/**
	 * RaiseOnChange
	 */
	String RAISE_ONCHANGE_NAME_EN = "RaiseПриИзменении"; //$NON-NLS-1$
	String RAISE_ONCHANGE_NAME_RU = "ВызватьПриИзменении"; //$NON-NLS-1$
}
