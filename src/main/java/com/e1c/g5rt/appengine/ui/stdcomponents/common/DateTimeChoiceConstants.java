/*
 * Names the DateTimeChoice type, its namespace, its Value, WithSeconds and EditType properties,
 * its OnChange event and the members that get, set and raise that handler, each in an English and
 * a Russian form. For each property and for the event, two plain strings and a Term built from the
 * same two literals sit side by side, so renaming one means editing all three.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

public interface DateTimeChoiceConstants
{
	public static final com.e1c.g5rt.utils.common.Term DATETIMECHOICE_TERM = com.e1c.g5rt.utils.common.Term.term("DateTimeChoice", "ВыборДатыВремени");
	/**
	 * Namespace that DateTimeChoiceG5Type combines with its own type term to form its qualified
	 * names.
	 */
	public static final com.e1c.g5rt.types.utils.NamespaceTerm NS_TERM = com.e1c.g5rt.types.utils.NamespaceTerm.create("Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты");
	public static final java.lang.String VALUE_PROPERTY_NAME_EN = "Value";
	public static final java.lang.String VALUE_PROPERTY_NAME_RU = "Значение";
	public static final com.e1c.g5rt.utils.common.Term VALUE_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("Value", "Значение");
	public static final java.lang.String WITHSECONDS_PROPERTY_NAME_EN = "WithSeconds";
	public static final java.lang.String WITHSECONDS_PROPERTY_NAME_RU = "ССекундами";
	public static final com.e1c.g5rt.utils.common.Term WITHSECONDS_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("WithSeconds", "ССекундами");
	public static final java.lang.String EDITTYPE_PROPERTY_NAME_EN = "EditType";
	public static final java.lang.String EDITTYPE_PROPERTY_NAME_RU = "ТипРедактирования";
	public static final com.e1c.g5rt.utils.common.Term EDITTYPE_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("EditType", "ТипРедактирования");
	public static final java.lang.String ONCHANGE_EVENT_NAME_EN = "OnChange";
	public static final java.lang.String ONCHANGE_EVENT_NAME_RU = "ПриИзменении";
	public static final com.e1c.g5rt.utils.common.Term ONCHANGE_EVENT_TERM = com.e1c.g5rt.utils.common.Term.term("OnChange", "ПриИзменении");
	/**
	 * The handler accessor and raise names from here on exist only as plain strings and have no
	 * Term counterpart.
	 */
	public static final java.lang.String GET_ONCHANGE_HANDLER_NAME_EN = "GetOnChangeHandler";
	public static final java.lang.String GET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииПолучитьОбработчик";
	public static final java.lang.String SET_ONCHANGE_HANDLER_NAME_EN = "SetOnChangeHandler";
	public static final java.lang.String SET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииУстановитьОбработчик";
	public static final java.lang.String RAISE_ONCHANGE_NAME_EN = "RaiseПриИзменении";
	public static final java.lang.String RAISE_ONCHANGE_NAME_RU = "ВызватьПриИзменении";
}
