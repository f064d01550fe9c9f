/*
 * Holds the English and Russian names under which the HTML container type, its namespace,
 * properties, script-calling methods with their parameters, and its content-loaded event are
 * exposed. Each name is kept as an English/Russian string pair. Properties and the event also get
 * a Term built from that pair, while method, parameter and handler-accessor names stay plain
 * strings. The namespace term here is the one HtmlContainerG5Type uses to qualify its type name.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы свойств, методов и т.п. HTML-контейнера.
 */
public interface HtmlContainerConstants {

	/**
	 * Терм типа КонтейнерHtml
	 */
	Term HTMLCONTAINER_TERM = Term.term("HtmlContainer", "КонтейнерHtml"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Namespace искомого типа.
	 */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::HtmlEmbedding", "Стд::Интерфейс::ВстраиваниеHtml"); //$NON-NLS-1$ //$NON-NLS-2$


	/**
	 * Content
	 */
	String CONTENT_PROPERTY_NAME_EN = "Content"; //$NON-NLS-1$
	String CONTENT_PROPERTY_NAME_RU = "Содержимое"; //$NON-NLS-1$
	/**
	 * Built from the two constants above rather than from repeated literals, so editing either
	 * name string also changes the term.
	 */
	Term CONTENT_PROPERTY_TERM = Term.term(CONTENT_PROPERTY_NAME_EN, CONTENT_PROPERTY_NAME_RU);

	/**
	 * SafeMode
	 */
	String SAFEMODE_PROPERTY_NAME_EN = "SafeMode"; //$NON-NLS-1$
	String SAFEMODE_PROPERTY_NAME_RU = "БезопасныйРежим"; //$NON-NLS-1$
	Term SAFEMODE_PROPERTY_TERM = Term.term(SAFEMODE_PROPERTY_NAME_EN, SAFEMODE_PROPERTY_NAME_RU);

	/**
	 * CallMethod
	 */
	String CALLMETHOD_METHOD_NAME_EN = "CallMethod"; //$NON-NLS-1$
	/**
	 * Method names have no Term, only the raw English/Russian strings.
	 */
	String CALLMETHOD_METHOD_NAME_RU = "ВызватьМетод"; //$NON-NLS-1$

	/**
	 * Name
	 */
	String CALLMETHOD_METHOD_NAME_PARAM_NAME_EN = "Name"; //$NON-NLS-1$
	/**
	 * Name and Parameters are declared separately for each method rather than shared, so one
	 * method's parameter names can change without touching the others.
	 */
	String CALLMETHOD_METHOD_NAME_PARAM_NAME_RU = "Имя"; //$NON-NLS-1$

	/**
	 * Parameters
	 */
	String CALLMETHOD_METHOD_PARAMETERS_PARAM_NAME_EN = "Parameters"; //$NON-NLS-1$
	String CALLMETHOD_METHOD_PARAMETERS_PARAM_NAME_RU = "Параметры"; //$NON-NLS-1$

	/**
	 * SetVariable
	 */
	String SETVARIABLE_METHOD_NAME_EN = "SetVariable"; //$NON-NLS-1$
	String SETVARIABLE_METHOD_NAME_RU = "УстановитьПеременную"; //$NON-NLS-1$

	/**
	 * Name
	 */
	String SETVARIABLE_METHOD_NAME_PARAM_NAME_EN = "Name"; //$NON-NLS-1$
	String SETVARIABLE_METHOD_NAME_PARAM_NAME_RU = "Имя"; //$NON-NLS-1$

	/**
	 * Value
	 */
	String SETVARIABLE_METHOD_VALUE_PARAM_NAME_EN = "Value"; //$NON-NLS-1$
	String SETVARIABLE_METHOD_VALUE_PARAM_NAME_RU = "Значение"; //$NON-NLS-1$

	/**
	 * GetVariable
	 */
	String GETVARIABLE_METHOD_NAME_EN = "GetVariable"; //$NON-NLS-1$
	/**
	 * GetVariable takes only a name, unlike SetVariable, which also has a Value parameter.
	 */
	String GETVARIABLE_METHOD_NAME_RU = "ПолучитьПеременную"; //$NON-NLS-1$

	/**
	 * Name
	 */
	String GETVARIABLE_METHOD_NAME_PARAM_NAME_EN = "Name"; //$NON-NLS-1$
	String GETVARIABLE_METHOD_NAME_PARAM_NAME_RU = "Имя"; //$NON-NLS-1$

	/**
	 * CreateJsObject
	 */
	String CREATEJSOBJECT_METHOD_NAME_EN = "CreateJsObject"; //$NON-NLS-1$
	/**
	 * Same Name and Parameters pair as CallMethod, kept as its own constants.
	 */
	String CREATEJSOBJECT_METHOD_NAME_RU = "СоздатьОбъектJs"; //$NON-NLS-1$

	/**
	 * Name
	 */
	String CREATEJSOBJECT_METHOD_NAME_PARAM_NAME_EN = "Name"; //$NON-NLS-1$
	String CREATEJSOBJECT_METHOD_NAME_PARAM_NAME_RU = "Имя"; //$NON-NLS-1$

	/**
	 * Parameters
	 */
	String CREATEJSOBJECT_METHOD_PARAMETERS_PARAM_NAME_EN = "Parameters"; //$NON-NLS-1$
	String CREATEJSOBJECT_METHOD_PARAMETERS_PARAM_NAME_RU = "Параметры"; //$NON-NLS-1$

	/**
	 * AfterContentLoad
	 */
	String AFTERCONTENTLOAD_EVENT_NAME_EN = "AfterContentLoad"; //$NON-NLS-1$
	String AFTERCONTENTLOAD_EVENT_NAME_RU = "ПослеЗагрузкиСодержимого"; //$NON-NLS-1$
	/**
	 * The event gets a Term like the properties do, built from the pair above.
	 */
	Term AFTERCONTENTLOAD_EVENT_TERM = Term.term(AFTERCONTENTLOAD_EVENT_NAME_EN, AFTERCONTENTLOAD_EVENT_NAME_RU);

	/**
	 * GetAfterContentLoadHandler
	 */
	String GET_AFTERCONTENTLOAD_HANDLER_NAME_EN = "GetAfterContentLoadHandler"; //$NON-NLS-1$
	/**
	 * Handler accessor names wrap the event name: English puts Get before AfterContentLoad and
	 * Handler after it, Russian appends ПолучитьОбработчик to ПослеЗагрузкиСодержимого.
	 */
	String GET_AFTERCONTENTLOAD_HANDLER_NAME_RU = "ПослеЗагрузкиСодержимогоПолучитьОбработчик"; //$NON-NLS-1$

	/**
	 * SetAfterContentLoadHandler
	 */
	String SET_AFTERCONTENTLOAD_HANDLER_NAME_EN = "SetAfterContentLoadHandler"; //$NON-NLS-1$
	String SET_AFTERCONTENTLOAD_HANDLER_NAME_RU = "ПослеЗагрузкиСодержимогоУстановитьОбработчик"; //$NON-NLS-1$

	/**
	 * RaiseAfterContentLoad
	 */
	String RAISE_AFTERCONTENTLOAD_NAME_EN = "RaiseПослеЗагрузкиСодержимого"; //$NON-NLS-1$
	String RAISE_AFTERCONTENTLOAD_NAME_RU = "ВызватьПослеЗагрузкиСодержимого"; //$NON-NLS-1$
}
