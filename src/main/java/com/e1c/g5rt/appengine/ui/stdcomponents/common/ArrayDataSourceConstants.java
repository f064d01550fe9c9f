/*
 * Collects the names used for the array data source type: its type term, its namespace and its two
 * properties, Data and FieldsSettings. Each Term pairs an English name with a Russian one, and the
 * separate string constants let code use either name alone.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Fields are implicitly public, static and final; ArrayDataSourceG5Type reads NS_TERM from here.
 */
public interface ArrayDataSourceConstants {

  /** Term составного dataType для DataSourceArray. **/
  Term ARRAYDATASOURCE_TERM = Term.term(
    "ArrayDataSource",
    "ИсточникДанныхМассив"
  );

  /**
   * Namespace для DataSourceArray.
   **/
  NamespaceTerm NS_TERM = NamespaceTerm.create(
    "Std::Interface::DataSources::Array",
    "Стд::Интерфейс::ИсточникиДанных::Массив"
  );

  /**
   * Наименование свойства: Данные.
   **/
  String DATA_PROPERTY_NAME_EN = "Data";

  /**
   * Наименование свойства: Данные.
   **/
  String DATA_PROPERTY_NAME_RU = "Данные";

  /**
   * Наименование свойства: Данные.
   **/
  Term DATA_PROPERTY_TERM = Term.term(DATA_PROPERTY_NAME_EN, DATA_PROPERTY_NAME_RU);

  /**
   * Наименование свойства: НастройкиПолей.
   **/
  String FIELDSSETTINGS_PROPERTY_NAME_EN = "FieldsSettings";

  /**
   * Наименование свойства: НастройкиПолей.
   **/
  String FIELDSSETTINGS_PROPERTY_NAME_RU = "НастройкиПолей";

  /**
   * Наименование свойства: НастройкиПолей.
   **/
  Term FIELDSSETTINGS_PROPERTY_TERM = Term.term(FIELDSSETTINGS_PROPERTY_NAME_EN,
    FIELDSSETTINGS_PROPERTY_NAME_RU);
}
