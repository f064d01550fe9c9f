package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * RAISE_ONCHANGE_NAME_EN and RAISE_ONCHANGE_NAME_RU both append the Russian event name, giving
 * "RaiseПриИзменении" and "ВызватьПриИзменении". They are compile-time constants, so renaming
 * ONCHANGE_EVENT_NAME_RU changes both method names.
 */
@SuppressWarnings("all")
public interface FormattedDocumentConstants {
  /** Имя типа переменной на английском и русском языках. */
  public static final Term FORMATTEDDOCUMENT_TERM = Term.term("FormattedDocument"
  , "ФорматированныйДокумент");
  /** Имя пространства имен на английском и русском языках. */
  public static final NamespaceTerm NS_TERM =  NamespaceTerm.create("Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты");
  
  // МетаданныеСвойства
  /** Имя свойства "Value" на английском языке. */
  public static final String VALUE_PROPERTY_NAME_EN = "Value"; 
  /** Имя свойства "Value" на русском языке. */
  public static final String VALUE_PROPERTY_NAME_RU = "Значение"; 
  /** Имена свойства "Value" на английском и русском языках. */
  public static final Term VALUE_PROPERTY_TERM = Term.term(VALUE_PROPERTY_NAME_EN, VALUE_PROPERTY_NAME_RU);
  
  // МетаданныеСвойства
  /** Имя свойства "Border" на английском языке. */
  public static final String BORDER_PROPERTY_NAME_EN = "Border"; 
  /** Имя свойства "Border" на русском языке. */
  public static final String BORDER_PROPERTY_NAME_RU = "Рамка"; 
  /** Имена свойства "Border" на английском и русском языках. */
  public static final Term BORDER_PROPERTY_TERM = Term.term(BORDER_PROPERTY_NAME_EN, BORDER_PROPERTY_NAME_RU);
  
  // МетаданныеСобытия
  /** "OnChange" на английском языке. */
  public static final String ONCHANGE_EVENT_NAME_EN = "OnChange"; 
  /** "OnChange" на русском языке. */
  public static final String ONCHANGE_EVENT_NAME_RU = "ПриИзменении"; 
  /** "OnChange" на английском и русском языках. */
  public static final Term ONCHANGE_EVENT_TERM = Term.term(ONCHANGE_EVENT_NAME_EN, ONCHANGE_EVENT_NAME_RU);
  
  // Методы
  /** "GetOnChangeHandler" на английском языке. */
  public static final String GET_ONCHANGE_HANDLER_NAME_EN = "GetOnChangeHandler"; 
  /** "GetOnChangeHandler" на русском языке. */
  public static final String GET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииПолучитьОбработчик"; 
  
  // Методы
  /** "SetOnChangeHandler" на английском языке. */
  public static final String SET_ONCHANGE_HANDLER_NAME_EN = "SetOnChangeHandler"; 
  /** "SetOnChangeHandler" на русском языке. */
  public static final String SET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииУстановитьОбработчик"; 
  
  // Методы
  /** "RaiseПриИзменении" на английском языке. */
  public static final String RAISE_ONCHANGE_NAME_EN = "Raise" + ONCHANGE_EVENT_NAME_RU; 
  /** "RaiseПриИзменении" на русском языке. */
  public static final String RAISE_ONCHANGE_NAME_RU = "Вызвать" + ONCHANGE_EVENT_NAME_RU; 
}
