/*
 * Holds the bilingual names for a number input settings structure: a Term for the structure, the
 * namespace it lives in, and five properties. Each property is given as an English string, a
 * Russian string and a Term built from those two strings. NumberInputSettingsG5Type joins NS_TERM
 * with its own type term to form qualified names. It also uses the property Terms as the field
 * keys of its layout.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface NumberInputSettingsConstants
{
	/**
	 * Carries the same English and Russian pair as TYPE_TERM in NumberInputSettingsG5Type.
	 */
	public Term NUMBERINPUTSETTINGS_TERM = Term.term("NumberInputSettings", "НастройкиВводаЧисла");
	public NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataInput", "Стд::Интерфейс::ВводДанных");
	
	public static final String CHANGESTEP_PROPERTY_NAME_EN = "ChangeStep";
	public static final String CHANGESTEP_PROPERTY_NAME_RU = "ШагИзменения";
	/**
	 * The Term is built from the two string constants, so renaming a property means editing only
	 * its two strings; the Term and the layout field keyed by it follow.
	 */
	public static final Term CHANGESTEP_PROPERTY_TERM = Term.term(CHANGESTEP_PROPERTY_NAME_EN, CHANGESTEP_PROPERTY_NAME_RU);
	
	public static final String INTEGERPARTLENGTH_PROPERTY_NAME_EN = "IntegerPartLength";
	public static final String INTEGERPARTLENGTH_PROPERTY_NAME_RU = "ДлинаЦелойЧасти";
	public static final Term INTEGERPARTLENGTH_PROPERTY_TERM = Term.term(INTEGERPARTLENGTH_PROPERTY_NAME_EN, INTEGERPARTLENGTH_PROPERTY_NAME_RU);
	
	public static final String FRACTIONALPARTLENGTH_PROPERTY_NAME_EN = "FractionalPartLength";
	public static final String FRACTIONALPARTLENGTH_PROPERTY_NAME_RU = "ДлинаДробнойЧасти";
	public static final Term FRACTIONALPARTLENGTH_PROPERTY_TERM = Term.term(FRACTIONALPARTLENGTH_PROPERTY_NAME_EN, FRACTIONALPARTLENGTH_PROPERTY_NAME_RU);
	
	public static final String MAXVALUE_PROPERTY_NAME_EN = "MaxValue";
	public static final String MAXVALUE_PROPERTY_NAME_RU = "МаксимальноеЗначение";
	public static final Term MAXVALUE_PROPERTY_TERM = Term.term(MAXVALUE_PROPERTY_NAME_EN, MAXVALUE_PROPERTY_NAME_RU);
	
	public static final String MINVALUE_PROPERTY_NAME_EN = "MinValue";
	public static final String MINVALUE_PROPERTY_NAME_RU = "МинимальноеЗначение";
	public static final Term MINVALUE_PROPERTY_TERM = Term.term(MINVALUE_PROPERTY_NAME_EN, MINVALUE_PROPERTY_NAME_RU);
}
