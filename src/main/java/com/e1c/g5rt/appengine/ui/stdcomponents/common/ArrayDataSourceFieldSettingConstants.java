/*
 * Names the array data source field setting structure, its namespace and its two properties,
 * PathToField and InSearchUsage, in English and Russian. ArrayDataSourceFieldSetting and its G5
 * type look up fields by these terms.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * NS_TERM repeats the namespace of ArrayDataSourceConstants, so both types live in one namespace.
 * ArrayDataSourceFieldSettingG5Type builds its own type term from the same strings instead of
 * using ARRAYDATASOURCEFIELDSETTING_TERM.
 */
public interface ArrayDataSourceFieldSettingConstants {

  Term ARRAYDATASOURCEFIELDSETTING_TERM = Term.term(
    "ArrayDataSourceFieldSetting",
    "НастройкаПоляИсточникаДанныхМассив"
  );

  /**
   * Namespace для DataSourceArray.
   **/
  NamespaceTerm NS_TERM = NamespaceTerm.create(
    "Std::Interface::DataSources::Array",
    "Стд::Интерфейс::ИсточникиДанных::Массив"
  );

  /**
   * Наименование свойства: ПутьКПолю.
   **/
  String PATHTOFIELD_PROPERTY_NAME_EN = "PathToField";

  /**
   * Наименование свойства: ПутьКПолю.
   **/
  String PATHTOFIELD_PROPERTY_NAME_RU = "ПутьКПолю";

  /**
   * Наименование свойства: ПутьКПолю.
   **/
  Term PATHTOFIELD_PROPERTY_TERM = Term.term(PATHTOFIELD_PROPERTY_NAME_EN, PATHTOFIELD_PROPERTY_NAME_RU);

  /**
   * Наименование свойства: ИспользованиеВПоиске.
   **/
  String INSEARCHUSAGE_PROPERTY_NAME_EN = "InSearchUsage";

  /**
   * Наименование свойства: ИспользованиеВПоиске.
   **/
  String INSEARCHUSAGE_PROPERTY_NAME_RU = "ИспользованиеВПоиске";

  /**
   * Наименование свойства: ИспользованиеВПоиске.
   **/
  Term INSEARCHUSAGE_PROPERTY_TERM = Term.term(INSEARCHUSAGE_PROPERTY_NAME_EN, INSEARCHUSAGE_PROPERTY_NAME_RU);
}
