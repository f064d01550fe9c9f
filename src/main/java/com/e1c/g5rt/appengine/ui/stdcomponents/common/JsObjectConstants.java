package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы свойств, методов и т.п. Объекта js.
 */
public interface JsObjectConstants {

	/**
	 * Терм типа ОбъектJs
	 */
	Term JSOBJECT_TERM = Term.term("JsObject", "ОбъектJs"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Namespace искомого типа.
	 */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::HtmlEmbedding", "Стд::Интерфейс::ВстраиваниеHtml"); //$NON-NLS-1$ //$NON-NLS-2$


	/**
	 * CallMethod
	 */
	String CALLMETHOD_METHOD_NAME_EN = "CallMethod"; //$NON-NLS-1$
	/**
	 * These are the same strings as the HTML container's CallMethod constants but declared
	 * separately, so each type can rename its method independently.
	 */
	String CALLMETHOD_METHOD_NAME_RU = "ВызватьМетод"; //$NON-NLS-1$

	/**
	 * Name
	 */
	String CALLMETHOD_METHOD_NAME_PARAM_NAME_EN = "Name"; //$NON-NLS-1$
	/**
	 * Each method repeats its own Name constant, so changing one does not rename the parameter of
	 * the others.
	 */
	String CALLMETHOD_METHOD_NAME_PARAM_NAME_RU = "Имя"; //$NON-NLS-1$

	/**
	 * Parameters
	 */
	String CALLMETHOD_METHOD_PARAMETERS_PARAM_NAME_EN = "Parameters"; //$NON-NLS-1$
	String CALLMETHOD_METHOD_PARAMETERS_PARAM_NAME_RU = "Параметры"; //$NON-NLS-1$

	/**
	 * SetProperty
	 */
	String SETPROPERTY_METHOD_NAME_EN = "SetProperty"; //$NON-NLS-1$
	String SETPROPERTY_METHOD_NAME_RU = "УстановитьСвойство"; //$NON-NLS-1$

	/**
	 * Name
	 */
	String SETPROPERTY_METHOD_NAME_PARAM_NAME_EN = "Name"; //$NON-NLS-1$
	String SETPROPERTY_METHOD_NAME_PARAM_NAME_RU = "Имя"; //$NON-NLS-1$

	/**
	 * Value
	 */
	String SETPROPERTY_METHOD_VALUE_PARAM_NAME_EN = "Value"; //$NON-NLS-1$
	String SETPROPERTY_METHOD_VALUE_PARAM_NAME_RU = "Значение"; //$NON-NLS-1$

	/**
	 * GetProperty
	 */
	String GETPROPERTY_METHOD_NAME_EN = "GetProperty"; //$NON-NLS-1$
	String GETPROPERTY_METHOD_NAME_RU = "ПолучитьСвойство"; //$NON-NLS-1$

	/**
	 * Name
	 */
	String GETPROPERTY_METHOD_NAME_PARAM_NAME_EN = "Name"; //$NON-NLS-1$
	String GETPROPERTY_METHOD_NAME_PARAM_NAME_RU = "Имя"; //$NON-NLS-1$
}
