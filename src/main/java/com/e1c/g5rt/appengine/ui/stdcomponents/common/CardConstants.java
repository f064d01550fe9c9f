/*
 * Holds the bilingual names of the Card component: each property or event has an English and a
 * Russian string, and a Term is built from that pair with the English name passed first. The
 * namespace term files these names under the common-components namespace, and CardG5Type combines
 * it with its own type term to form its qualified names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import static com.e1c.g5rt.types.utils.NamespaceTerm.create;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface CardConstants {

    /**
     * Interface fields are implicitly public static final, so each Term here is created once, when
     * the interface is initialized.
     */
    Term CARD_TERM = term("Card", "Карточка");
    NamespaceTerm NS_TERM = create(
            "Std::Interface::CommonComponents",
            "Стд::Интерфейс::ОбщиеКомпоненты");
    String HANDLECLICK_PROPERTY_NAME_EN = "HandleClick";
    String HANDLECLICK_PROPERTY_NAME_RU = "ОбрабатыватьНажатие";
    Term HANDLECLICK_PROPERTY_TERM = term(HANDLECLICK_PROPERTY_NAME_EN, HANDLECLICK_PROPERTY_NAME_RU);
    String INFORMATIONCONNOTATION_PROPERTY_NAME_EN = "InformationConnotation";
    String INFORMATIONCONNOTATION_PROPERTY_NAME_RU = "ОценкаИнформации";
    Term INFORMATIONCONNOTATION_PROPERTY_TERM = term(INFORMATIONCONNOTATION_PROPERTY_NAME_EN, INFORMATIONCONNOTATION_PROPERTY_NAME_RU);
    String GROUP_PROPERTY_NAME_EN = "Group";
    String GROUP_PROPERTY_NAME_RU = "Групповая";
    Term GROUP_PROPERTY_TERM = term(GROUP_PROPERTY_NAME_EN, GROUP_PROPERTY_NAME_RU);
    String ONCLICK_EVENT_NAME_EN = "OnClick";
    String ONCLICK_EVENT_NAME_RU = "ПриНажатии";
    Term ONCLICK_EVENT_TERM = term(ONCLICK_EVENT_NAME_EN, ONCLICK_EVENT_NAME_RU);
    String GET_ONCLICK_HANDLER_NAME_EN = "GetOnClickHandler";
    String GET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииПолучитьОбработчик";
    String SET_ONCLICK_HANDLER_NAME_EN = "SetOnClickHandler";
    String SET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииУстановитьОбработчик";
    /**
     * Both raise names are built by concatenation with ONCLICK_EVENT_NAME_RU, so changing that
     * constant changes both strings.
     */
    String RAISE_ONCLICK_NAME_EN = "Raise" + ONCLICK_EVENT_NAME_RU;
    String RAISE_ONCLICK_NAME_RU = "Вызвать" + ONCLICK_EVENT_NAME_RU;
}
