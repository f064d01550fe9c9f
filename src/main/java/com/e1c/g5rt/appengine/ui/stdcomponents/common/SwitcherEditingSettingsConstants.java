package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы типа Настройки редактирования переключателя
 */
public interface SwitcherEditingSettingsConstants {

  /**
   * Имя типа НастройкиРедактированияПереключателя
   */
  Term SWITCHEREDITINGSETTINGS_TERM = Term.term("SwitcherEditingSettings", "НастройкиРедактированияПереключателя");

  /**
   * Qualified Name типа Настройки редактирования переключателя.
   * Std::Interface::DataInput#НастройкиРедактированияПереключателя
   */
  NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataInput", "Стд::Интерфейс::ВводДанных");

  /**
   * Имя события ПриИзменении
   */
  String ONCHANGE_EVENT_NAME_EN = "OnChange";
  /**
   * The two RAISE_ONCHANGE names are built from this string, so renaming it renames them too.
   */
  String ONCHANGE_EVENT_NAME_RU = "ПриИзменении";
  /**
   * This term pairs the English and Russian names of the same event.
   */
  Term ONCHANGE_EVENT_TERM = Term.term(ONCHANGE_EVENT_NAME_EN, ONCHANGE_EVENT_NAME_RU);

  /**
   * Имя метода ПриИзмененииПолучитьОбработчик
   */
  String GET_ONCHANGE_HANDLER_NAME_EN = "GetOnChangeHandler";
  String GET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииПолучитьОбработчик";

  /**
   * Имя метода ПриИзмененииУстановитьОбработчик
   */
  String SET_ONCHANGE_HANDLER_NAME_EN = "SetOnChangeHandler";
  String SET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииУстановитьОбработчик";

  /**
   * Имя метода Вызвать ПриИзменении
   */
  String RAISE_ONCHANGE_NAME_EN = "Raise" + ONCHANGE_EVENT_NAME_RU;
  /**
   * This concatenation gives "ВызватьПриИзменении".
   */
  String RAISE_ONCHANGE_NAME_RU = "Вызвать" + ONCHANGE_EVENT_NAME_RU;
}
