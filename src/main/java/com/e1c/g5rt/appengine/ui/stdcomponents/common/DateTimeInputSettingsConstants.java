/*
 * Names the DateTimeInputSettings structure, its namespace and its WithSeconds and ChangeStep
 * fields in English and Russian. Each field is given both as plain strings and as a Term built
 * from the same literals.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

public interface DateTimeInputSettingsConstants
{
	public static final com.e1c.g5rt.utils.common.Term DATETIMEINPUTSETTINGS_TERM = com.e1c.g5rt.utils.common.Term.term("DateTimeInputSettings", "НастройкиВводаДатыВремени");
	/**
	 * This namespace differs from the one in DateTimeChoiceConstants, even though both interfaces
	 * declare a WithSeconds term with the same literals.
	 */
	public static final com.e1c.g5rt.types.utils.NamespaceTerm NS_TERM = com.e1c.g5rt.types.utils.NamespaceTerm.create("Std::Interface::DataInput", "Стд::Интерфейс::ВводДанных");
	public static final java.lang.String WITHSECONDS_PROPERTY_NAME_EN = "WithSeconds";
	public static final java.lang.String WITHSECONDS_PROPERTY_NAME_RU = "ССекундами";
	public static final com.e1c.g5rt.utils.common.Term WITHSECONDS_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("WithSeconds", "ССекундами");
	public static final java.lang.String CHANGESTEP_PROPERTY_NAME_EN = "ChangeStep";
	public static final java.lang.String CHANGESTEP_PROPERTY_NAME_RU = "ШагИзменения";
	public static final com.e1c.g5rt.utils.common.Term CHANGESTEP_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("ChangeStep", "ШагИзменения");
}
