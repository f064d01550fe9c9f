package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Each property Term is built from the two strings above it, English first and Russian second, so
 * editing either string also changes the Term.
 */
@SuppressWarnings("all")
public interface FormWithSectionsTemplateConstants {
  /** Имя типа переменной на английском и русском языках. */
  public static final Term FORMWITHSECTIONSTEMPLATE_TERM = Term.term("FormWithSectionsTemplate"
  , "ШаблонФормыСРазделами");
  /** Имя пространства имен на английском и русском языках. */
  public static final NamespaceTerm NS_TERM =  NamespaceTerm.create("Std::Interface::Forms", "Стд::Интерфейс::Формы");
  
  // МетаданныеСвойства
  /** Имя свойства "MainSection" на английском языке. */
  public static final String MAINSECTION_PROPERTY_NAME_EN = "MainSection"; 
  /** Имя свойства "MainSection" на русском языке. */
  public static final String MAINSECTION_PROPERTY_NAME_RU = "ОсновнойРаздел"; 
  /** Имена свойства "MainSection" на английском и русском языках. */
  public static final Term MAINSECTION_PROPERTY_TERM = Term.term(MAINSECTION_PROPERTY_NAME_EN, MAINSECTION_PROPERTY_NAME_RU);
  // МетаданныеСвойства
  /** Имя свойства "AdditionalSections" на английском языке. */
  public static final String ADDITIONALSECTIONS_PROPERTY_NAME_EN = "AdditionalSections"; 
  /** Имя свойства "AdditionalSections" на русском языке. */
  public static final String ADDITIONALSECTIONS_PROPERTY_NAME_RU = "ДополнительныеРазделы"; 
  /** Имена свойства "AdditionalSections" на английском и русском языках. */
  public static final Term ADDITIONALSECTIONS_PROPERTY_TERM = Term.term(ADDITIONALSECTIONS_PROPERTY_NAME_EN, ADDITIONALSECTIONS_PROPERTY_NAME_RU);
  // МетаданныеСвойства
  /** Имя свойства "MainSectionPosition" на английском языке. */
  public static final String MAINSECTIONPOSITION_PROPERTY_NAME_EN = "MainSectionPosition"; 
  /** Имя свойства "MainSectionPosition" на русском языке. */
  public static final String MAINSECTIONPOSITION_PROPERTY_NAME_RU = "ПоложениеОсновногоРаздела"; 
  /** Имена свойства "MainSectionPosition" на английском и русском языках. */
  public static final Term MAINSECTIONPOSITION_PROPERTY_TERM = Term.term(MAINSECTIONPOSITION_PROPERTY_NAME_EN, MAINSECTIONPOSITION_PROPERTY_NAME_RU);
}
