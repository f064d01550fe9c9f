/*
 * Holds the names used by the value choice component, each kept as an English and a Russian
 * string. Term objects pair the two strings for the type, its properties and its OnChange event.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Fields of an interface are implicitly public static final, so every name here is a shared
 * constant.
 */
public interface ValueChoiceConstants {

    Term VALUECHOICE_TERM = Term.term("ValueChoice", "ВыборЗначения");
    /**
     * ValueChoiceG5Type builds its qualified names from this namespace.
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты");
    
    String TITLE_PROPERTY_NAME_EN = "Title";
    String TITLE_PROPERTY_NAME_RU = "Заголовок";
    /**
     * Each property term is built from the two strings just above it, so editing a string also
     * changes its term. The strings stay available on their own for code that needs a single
     * language.
     */
    Term TITLE_PROPERTY_TERM = Term.term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);
    
    String VALUE_PROPERTY_NAME_EN = "Value";
    String VALUE_PROPERTY_NAME_RU = "Значение";
    Term VALUE_PROPERTY_TERM = Term.term(VALUE_PROPERTY_NAME_EN, VALUE_PROPERTY_NAME_RU);
    
    String CHOICELIST_PROPERTY_NAME_EN = "ChoiceList";
    String CHOICELIST_PROPERTY_NAME_RU = "СписокВыбора";
    Term CHOICELIST_PROPERTY_TERM = Term.term(CHOICELIST_PROPERTY_NAME_EN, CHOICELIST_PROPERTY_NAME_RU);
    
    String SAMEWIDTHSWITCHERITEMS_PROPERTY_NAME_EN = "SameWidthSwitcherItems";
    String SAMEWIDTHSWITCHERITEMS_PROPERTY_NAME_RU = "ЭлементыПереключателяОднойШирины";
    Term SAMEWIDTHSWITCHERITEMS_PROPERTY_TERM = Term.term(SAMEWIDTHSWITCHERITEMS_PROPERTY_NAME_EN, SAMEWIDTHSWITCHERITEMS_PROPERTY_NAME_RU);
    
    String ORIENTATION_PROPERTY_NAME_EN = "Orientation";
    String ORIENTATION_PROPERTY_NAME_RU = "Ориентация";
    Term ORIENTATION_PROPERTY_TERM = Term.term(ORIENTATION_PROPERTY_NAME_EN, ORIENTATION_PROPERTY_NAME_RU);
    
    String SWITCHERDISPLAYKIND_PROPERTY_NAME_EN = "SwitcherDisplayKind";
    String SWITCHERDISPLAYKIND_PROPERTY_NAME_RU = "ВидОтображенияПереключателя";
    Term SWITCHERDISPLAYKIND_PROPERTY_TERM = Term.term(SWITCHERDISPLAYKIND_PROPERTY_NAME_EN, SWITCHERDISPLAYKIND_PROPERTY_NAME_RU);
    
    String ONCHANGE_EVENT_NAME_EN = "OnChange";
    String ONCHANGE_EVENT_NAME_RU = "ПриИзменении";
    Term ONCHANGE_EVENT_TERM = Term.term(ONCHANGE_EVENT_NAME_EN, ONCHANGE_EVENT_NAME_RU);
    
    /**
     * The handler accessor names and the raise names are kept only as strings, with no Term built
     * from them.
     */
    String GET_ONCHANGE_HANDLER_NAME_EN = "GetOnChangeHandler";
    String GET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииПолучитьОбработчик";
    
    String SET_ONCHANGE_HANDLER_NAME_EN = "SetOnChangeHandler";
    String SET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииУстановитьОбработчик";
    
    String RAISE_ONCHANGE_NAME_EN = "RaiseПриИзменении";
    String RAISE_ONCHANGE_NAME_RU = "ВызватьПриИзменении";

}
