/*
 * Collects the bilingual names of the choice component: its type term, its namespace, its
 * properties and its events. Each property or event keeps an English string and a Russian string,
 * plus a Term that pairs them. The handler getter, setter and raise names are plain strings with
 * no Term. As interface fields, they are all implicitly public, static and final.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Определения, доступные при работе с компонентом интерфейса "Выбор в списке".
 */
public interface ChoiceComponentConstants {

    /**
     * Наименование типа "Выбор в списке".
     */
    Term CHOICECOMPONENT_TERM = Term.term("ChoiceComponent", "КомпонентВыбора");

    /**
     * Namespace used by ChoiceComponentG5Type, which combines it with its own type term to build
     * its qualified names.
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::CommonComponents",
            "Стд::Интерфейс::ОбщиеКомпоненты");

    //   СВОЙСТВА

    String TITLE_PROPERTY_NAME_EN = "Title";
    String TITLE_PROPERTY_NAME_RU = "Заголовок";
    /**
     * Built from the two strings above, so renaming the property only means changing the _EN or
     * _RU constant.
     */
    Term TITLE_PROPERTY_TERM = Term.term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);

    String ACTIVE_PROPERTY_NAME_EN = "Active";
    String ACTIVE_PROPERTY_NAME_RU = "Активность";
    Term ACTIVE_PROPERTY_TERM = Term.term(ACTIVE_PROPERTY_NAME_EN, ACTIVE_PROPERTY_NAME_RU);

    String ADDITIONALDATA_PROPERTY_NAME_EN = "AdditionalData";
    String ADDITIONALDATA_PROPERTY_NAME_RU = "ДополнительныеДанные";
    Term ADDITIONALDATA_PROPERTY_TERM = Term.term(ADDITIONALDATA_PROPERTY_NAME_EN, ADDITIONALDATA_PROPERTY_NAME_RU);

    String PICTURE_PROPERTY_NAME_EN = "Picture";
    String PICTURE_PROPERTY_NAME_RU = "Картинка";
    Term PICTURE_PROPERTY_TERM = Term.term(PICTURE_PROPERTY_NAME_EN, PICTURE_PROPERTY_NAME_RU);

    String IMAGE_PROPERTY_NAME_EN = "Image";
    String IMAGE_PROPERTY_NAME_RU = "Изображение";
    Term IMAGE_PROPERTY_TERM = Term.term(IMAGE_PROPERTY_NAME_EN, IMAGE_PROPERTY_NAME_RU);

    String CLOSEABLE_PROPERTY_NAME_EN = "Closeable";
    String CLOSEABLE_PROPERTY_NAME_RU = "Закрываемый";
    Term CLOSEABLE_PROPERTY_TERM = Term.term(CLOSEABLE_PROPERTY_NAME_EN, CLOSEABLE_PROPERTY_NAME_RU);

    String ALLOWSHRINK_PROPERTY_NAME_EN = "AllowShrink";
    String ALLOWSHRINK_PROPERTY_NAME_RU = "РазрешитьСжатие";
    Term ALLOWSHRINK_PROPERTY_TERM = Term.term(ALLOWSHRINK_PROPERTY_NAME_EN, ALLOWSHRINK_PROPERTY_NAME_RU);

    String COMMANDS_PROPERTY_NAME_EN = "Commands";
    String COMMANDS_PROPERTY_NAME_RU = "Команды";
    Term COMMANDS_PROPERTY_TERM = Term.term(COMMANDS_PROPERTY_NAME_EN, COMMANDS_PROPERTY_NAME_RU);

    //    СОБЫТИЯ

    String ONCLICK_EVENT_NAME_EN = "OnClick";
    String ONCLICK_EVENT_NAME_RU = "ПриНажатии";
    /**
     * Event term; the getter, setter and raise names that follow are separate strings and are not
     * derived from it, so each one must be changed by hand when the event is renamed.
     */
    Term ONCLICK_EVENT_TERM = Term.term(ONCLICK_EVENT_NAME_EN, ONCLICK_EVENT_NAME_RU);

    /**
     * English and Russian names of the method that reads the OnClick handler.
     */
    String GET_ONCLICK_HANDLER_NAME_EN = "GetOnClickHandler";
    String GET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииПолучитьОбработчик";

    /**
     * English and Russian names of the method that sets the OnClick handler.
     */
    String SET_ONCLICK_HANDLER_NAME_EN = "SetOnClickHandler";
    String SET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииУстановитьОбработчик";

    String RAISE_ONCLICK_NAME_EN = "RaiseПриНажатии";
    String RAISE_ONCLICK_NAME_RU = "ВызватьПриНажатии";

    String ONCLOSECLICK_EVENT_NAME_EN = "OnCloseClick";
    String ONCLOSECLICK_EVENT_NAME_RU = "ПриНажатииЗакрытия";
    /**
     * Second event, laid out the same way as OnClick: a term plus getter, setter and raise name
     * strings.
     */
    Term ONCLOSECLICK_EVENT_TERM = Term.term(ONCLOSECLICK_EVENT_NAME_EN, ONCLOSECLICK_EVENT_NAME_RU);

    String GET_ONCLOSECLICK_HANDLER_NAME_EN = "GetOnCloseClickHandler";
    String GET_ONCLOSECLICK_HANDLER_NAME_RU = "ПриНажатииЗакрытияПолучитьОбработчик";

    String SET_ONCLOSECLICK_HANDLER_NAME_EN = "SetOnCloseClickHandler";
    String SET_ONCLOSECLICK_HANDLER_NAME_RU = "ПриНажатииЗакрытияУстановитьОбработчик";

    String RAISE_ONCLOSECLICK_NAME_EN = "RaiseПриНажатииЗакрытия";
    String RAISE_ONCLOSECLICK_NAME_RU = "ВызватьПриНажатииЗакрытия";

}
