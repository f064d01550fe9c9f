/*
 * Holds the bilingual English and Russian terms for the dynamic list: the list's own term, its
 * namespace and one term per property. Each property pairs an English and a Russian name string,
 * and Term.term joins them. Interface fields are implicitly public static final, so the name
 * strings without modifiers are constants as well.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface DynamicListConstants {
  public static final Term DYNAMICLIST_TERM = Term.term("DynamicList", "ДинамическийСписок");
	/**
	 * Uses the same string pair as NS_TERM in DynamicListFieldConstants, so both sets of constants
	 * point into one namespace, and the two must be changed together.
	 */
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataSources::DynamicList", 
    "Стд::Интерфейс::ИсточникиДанных::ДинамическийСписок");

	// Property locals
  String MAINTABLE_PROPERTY_NAME_EN = "MainTable";
	/**
	 * The Russian name is the second argument to Term.term, after the English one.
	 */
	String MAINTABLE_PROPERTY_NAME_RU = "ОсновнаяТаблица";
	public static final Term MAINTABLE_PROPERTY_TERM = Term.term(MAINTABLE_PROPERTY_NAME_EN, MAINTABLE_PROPERTY_NAME_RU);

  String FIELDS_PROPERTY_NAME_EN = "Fields";
	String FIELDS_PROPERTY_NAME_RU = "Поля";
	public static final Term FIELDS_PROPERTY_TERM = Term.term(FIELDS_PROPERTY_NAME_EN, FIELDS_PROPERTY_NAME_RU);

  String FILTER_PROPERTY_NAME_EN = "Filter";
	String FILTER_PROPERTY_NAME_RU = "Фильтр";
	public static final Term FILTER_PROPERTY_TERM = Term.term(FILTER_PROPERTY_NAME_EN, FILTER_PROPERTY_NAME_RU);

  String SORTING_PROPERTY_NAME_EN = "Sorting";
  String SORTING_PROPERTY_NAME_RU = "Сортировка";
  public static final Term SORTING_PROPERTY_TERM = Term.term(SORTING_PROPERTY_NAME_EN, SORTING_PROPERTY_NAME_RU);

  String JOINEDTABLES_PROPERTY_NAME_EN = "JoinedTables";
  String JOINEDTABLES_PROPERTY_NAME_RU = "ПрисоединенныеТаблицы";
  public static final Term JOINEDTABLES_PROPERTY_TERM = Term.term(JOINEDTABLES_PROPERTY_NAME_EN, JOINEDTABLES_PROPERTY_NAME_RU);

  String PARAMETERS_PROPERTY_NAME_EN = "Parameters";
  String PARAMETERS_PROPERTY_NAME_RU = "Параметры";
  public static final Term PARAMETERS_PROPERTY_TERM = Term.term(PARAMETERS_PROPERTY_NAME_EN, PARAMETERS_PROPERTY_NAME_RU);

  /**
   * Property whose term pairs the English and Russian names for the row data type name.
   */
  String ROWDATATYPENAME_PROPERTY_NAME_EN = "RowDataTypeName";
  String ROWDATATYPENAME_PROPERTY_NAME_RU = "ИмяТипаДанныхСтроки";
  public static final Term ROWDATATYPENAME_PROPERTY_TERM = Term.term(ROWDATATYPENAME_PROPERTY_NAME_EN, ROWDATATYPENAME_PROPERTY_NAME_RU);
}
