/*
 * Pairs the English and Russian names of the table structure, its namespace and its three fields
 * as terms.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface DynamicListTableConstants {
	
	/**
	 * The type name is written here as literal strings, unlike the parameter constants, which
	 * reuse the names defined in the type class.
	 */
	Term DYNAMICLISTTABLE_TERM = Term.term("DynamicListTable", "ТаблицаДинамическогоСписка");
	/**
	 * These are the same namespace strings as in DynamicListParameterConstants, so both structures
	 * share one namespace.
	 */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataSources::DynamicList", "Стд::Интерфейс::ИсточникиДанных::ДинамическийСписок");
	
	
	String TABLE_PROPERTY_NAME_EN = "Table";
	String TABLE_PROPERTY_NAME_RU = "Таблица";
	Term TABLE_PROPERTY_TERM = Term.term(TABLE_PROPERTY_NAME_EN, TABLE_PROPERTY_NAME_RU);
	
	String ALIAS_PROPERTY_NAME_EN = "Alias";
	String ALIAS_PROPERTY_NAME_RU = "Псевдоним";
	Term ALIAS_PROPERTY_TERM = Term.term(ALIAS_PROPERTY_NAME_EN, ALIAS_PROPERTY_NAME_RU);
	
	String ARGUMENTS_PROPERTY_NAME_EN = "Arguments";
	String ARGUMENTS_PROPERTY_NAME_RU = "Аргументы";
	Term ARGUMENTS_PROPERTY_TERM = Term.term(ARGUMENTS_PROPERTY_NAME_EN, ARGUMENTS_PROPERTY_NAME_RU);	
}
