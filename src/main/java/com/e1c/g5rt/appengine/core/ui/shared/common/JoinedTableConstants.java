/*
 * Holds the bilingual names for the JoinedTable structure: the type term, its namespace term, and
 * an English and Russian name pair plus a combined Term for each of the four properties.
 * JoinedTable, its Builder and JoinedTableG5Type's layout all look fields up by these Term
 * objects. Each property term is the key that ties the accessors to the layout.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Вспомогательные константы для типа JoinedTableG5Type
 */
public interface  JoinedTableConstants
{
  public static final Term JOINEDTABLE_TERM = Term.term("JoinedTable", "ПрисоединеннаяТаблица");
  /**
   * Namespace path with parts joined by "::"; JoinedTableG5Type combines it with its type term to
   * form the qualified names.
   */
  public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataSources", "Стд::Интерфейс::ИсточникиДанных");
  public static final String TABLE_PROPERTY_NAME_EN = "Table";
  public static final String TABLE_PROPERTY_NAME_RU = "Таблица";
  /**
   * Built from the two name constants above, so changing either name changes the key used by both
   * the layout and the accessors.
   */
  public static final Term TABLE_PROPERTY_TERM = Term.term(TABLE_PROPERTY_NAME_EN, TABLE_PROPERTY_NAME_RU);
  public static final String ALIAS_PROPERTY_NAME_EN = "Alias";
  public static final String ALIAS_PROPERTY_NAME_RU = "Псевдоним";
  public static final Term ALIAS_PROPERTY_TERM = Term.term(ALIAS_PROPERTY_NAME_EN, ALIAS_PROPERTY_NAME_RU);
  public static final String FILTER_PROPERTY_NAME_EN = "Filter";
  public static final String FILTER_PROPERTY_NAME_RU = "Фильтр";
  public static final Term FILTER_PROPERTY_TERM = Term.term(FILTER_PROPERTY_NAME_EN, FILTER_PROPERTY_NAME_RU);
  public static final String ARGUMENTS_PROPERTY_NAME_EN = "Arguments";
  public static final String ARGUMENTS_PROPERTY_NAME_RU = "Аргументы";
  public static final Term ARGUMENTS_PROPERTY_TERM = Term.term(ARGUMENTS_PROPERTY_NAME_EN, ARGUMENTS_PROPERTY_NAME_RU);
}
