/*
 * Holds the bilingual terms for the references input settings type: the type's own term, its
 * namespace, and the English and Russian names of its single SettingsByType property, joined into
 * one term.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * ReferencesInputSettingsConstants
 *
 */
public interface ReferencesInputSettingsConstants {

  /**
   * Pairs the English type name with the Russian one.
   */
  Term REFERENCESINPUTSETTINGS_TERM =
      Term.term("ReferencesInputSettings", "НастройкиВводаСсылок");

  /**
   * The type class builds its qualified names from this namespace, while its stable id is a
   * separate literal with a different prefix.
   */
  NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataInput",
      "Стд::Интерфейс::ВводДанных");

  /**
  * "SettingsByType" на английском языке.
  */
  String SETTINGSBYTYPE_PROPERTY_NAME_EN = "SettingsByType";

  /**
  * "НастройкиПоТипу" на русском языке.
  */
  String SETTINGSBYTYPE_PROPERTY_NAME_RU = "НастройкиПоТипу";

  /**
  * Терм для "НастройкиПоТипу".
  */
  Term SETTINGSBYTYPE_PROPERTY_TERM =
      Term.term(SETTINGSBYTYPE_PROPERTY_NAME_EN, SETTINGSBYTYPE_PROPERTY_NAME_RU);

}
