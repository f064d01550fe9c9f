/*
 * Collects the names for the table column component: its type term, the namespace that qualifies
 * it, and for each of its eight properties an English name, a Russian name and a Term combining
 * both. TableColumnG5Type qualifies its own type term with NS_TERM from here.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Компонент - Колонка таблицы Std::Interface::Lists::TableColumn
 */
public interface TableColumnConstants {

  /**
   * Имя типа Компонент - Колонка таблицы
   */
  Term TABLECOLUMN_TERM = Term.term( "TableColumn", "КолонкаТаблицы");

  /**
   * Qualified namespace Компонент - Колонка таблицы
   */
  NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Lists", "Стд::Интерфейс::Списки");

  /**
   * Имя свойства Заголовок
   */
  String TITLE_PROPERTY_NAME_EN = "Title";
  /**
   * Each Russian name is a separate constant beside the English one, so either spelling can be
   * used directly, and the Term below is composed from both instead of repeating the literals.
   */
  String TITLE_PROPERTY_NAME_RU = "Заголовок";
  /**
   * Every Term here takes the English name first and the Russian name second, the same order
   * NS_TERM uses.
   */
  Term TITLE_PROPERTY_TERM = Term.term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);

  /**
   * Имя свойства ПолеЗначения
   */
  String VALUEFIELD_PROPERTY_NAME_EN = "ValueField";
  String VALUEFIELD_PROPERTY_NAME_RU = "ПолеЗначения";
  Term VALUEFIELD_PROPERTY_TERM = Term.term(VALUEFIELD_PROPERTY_NAME_EN, VALUEFIELD_PROPERTY_NAME_RU);

  /**
   * Имя свойства Важность
   */
  String IMPORTANCE_PROPERTY_NAME_EN = "Importance";
  String IMPORTANCE_PROPERTY_NAME_RU = "Важность";
  Term IMPORTANCE_PROPERTY_TERM = Term.term(IMPORTANCE_PROPERTY_NAME_EN, IMPORTANCE_PROPERTY_NAME_RU);

  /**
   * Имя свойства РазрешитьСжатие
   */
  String ALLOWSHRINK_PROPERTY_NAME_EN = "AllowShrink";
  String ALLOWSHRINK_PROPERTY_NAME_RU = "РазрешитьСжатие";
  Term ALLOWSHRINK_PROPERTY_TERM = Term.term(ALLOWSHRINK_PROPERTY_NAME_EN, ALLOWSHRINK_PROPERTY_NAME_RU);


  /**
   * Имя свойства ОтключитьСортировку
   */
  String DISABLESORTING_PROPERTY_NAME_EN = "DisableSorting";
  String DISABLESORTING_PROPERTY_NAME_RU = "ОтключитьСортировку";
  Term DISABLESORTING_PROPERTY_TERM = Term.term(DISABLESORTING_PROPERTY_NAME_EN, DISABLESORTING_PROPERTY_NAME_RU);

  /**
   * Имя свойства ДанныеСтроки
   */
  String ROWDATA_PROPERTY_NAME_EN = "RowData";
  String ROWDATA_PROPERTY_NAME_RU = "ДанныеСтроки";
  Term ROWDATA_PROPERTY_TERM = Term.term(ROWDATA_PROPERTY_NAME_EN, ROWDATA_PROPERTY_NAME_RU);

  /**
   * Имя свойства ОтображатьЗаголовокВКарточке
   */
  String DISPLAYTITLEINCARD_PROPERTY_NAME_EN = "DisplayTitleInCard";
  String DISPLAYTITLEINCARD_PROPERTY_NAME_RU = "ОтображатьЗаголовокВКарточке";
  Term DISPLAYTITLEINCARD_PROPERTY_TERM = Term.term(DISPLAYTITLEINCARD_PROPERTY_NAME_EN, DISPLAYTITLEINCARD_PROPERTY_NAME_RU);

  /**
   * Имя свойства НастройкиРедактирования
   */
  String EDITINGSETTINGS_PROPERTY_NAME_EN = "EditingSettings";
  String EDITINGSETTINGS_PROPERTY_NAME_RU = "НастройкиРедактирования";
  /**
   * The Term is composed from the two constants above when the interface initializes, so changing
   * either literal also changes the Term.
   */
  Term EDITINGSETTINGS_PROPERTY_TERM = Term.term(EDITINGSETTINGS_PROPERTY_NAME_EN, EDITINGSETTINGS_PROPERTY_NAME_RU);

}
