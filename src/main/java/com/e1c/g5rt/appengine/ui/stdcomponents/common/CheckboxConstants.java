/*
 * Holds the English and Russian names for the checkbox component in the
 * Std::Interface::CommonComponents namespace. It covers five properties, Title, Description,
 * Value, Kind and Image, and two events, BeforeChange and OnChange. Each property and event has a
 * string pair and a Term. Each event also has plain string pairs, with no Term, for getting its
 * handler, setting its handler and raising it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface CheckboxConstants
{

    public static final Term CHECKBOX_TERM = Term.term("Checkbox", "Флажок");

    /**
     * This namespace differs from the one the chart constants use, which is
     * Std::Interface::Charts.
     */
    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::CommonComponents",
            "Стд::Интерфейс::ОбщиеКомпоненты");

    public static final String TITLE_PROPERTY_NAME_EN = "Title";
    public static final String TITLE_PROPERTY_NAME_RU = "Заголовок";
    public static final Term TITLE_PROPERTY_TERM = Term.term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);

    public static final String DESCRIPTION_PROPERTY_NAME_EN = "Description";
    public static final String DESCRIPTION_PROPERTY_NAME_RU = "Описание";
    public static final Term DESCRIPTION_PROPERTY_TERM = Term.term(DESCRIPTION_PROPERTY_NAME_EN, DESCRIPTION_PROPERTY_NAME_RU);

    public static final String VALUE_PROPERTY_NAME_EN = "Value";
    public static final String VALUE_PROPERTY_NAME_RU = "Значение";
    public static final Term VALUE_PROPERTY_TERM = Term.term(VALUE_PROPERTY_NAME_EN, VALUE_PROPERTY_NAME_RU);

    public static final String KIND_PROPERTY_NAME_EN = "Kind";
    public static final String KIND_PROPERTY_NAME_RU = "Вид";
    public static final Term KIND_PROPERTY_TERM = Term.term(KIND_PROPERTY_NAME_EN, KIND_PROPERTY_NAME_RU);

    public static final String IMAGE_PROPERTY_NAME_EN = "Image";
    public static final String IMAGE_PROPERTY_NAME_RU = "Изображение";
    public static final Term IMAGE_PROPERTY_TERM = Term.term(IMAGE_PROPERTY_NAME_EN, IMAGE_PROPERTY_NAME_RU);

    /**
     * The handler accessor names follow a pattern. In English it is Get or Set, then the event
     * name, then Handler; in Russian it is the event name followed by ПолучитьОбработчик or
     * УстановитьОбработчик. So BeforeChange gives GetBeforeChangeHandler and
     * ПередИзменениемПолучитьОбработчик.
     */
    public static final String BEFORECHANGE_EVENT_NAME_EN = "BeforeChange";
    public static final String BEFORECHANGE_EVENT_NAME_RU = "ПередИзменением";
    public static final Term BEFORECHANGE_EVENT_TERM = Term.term(BEFORECHANGE_EVENT_NAME_EN, BEFORECHANGE_EVENT_NAME_RU);

    public static final String GET_BEFORECHANGE_HANDLER_NAME_EN = "GetBeforeChangeHandler";
    public static final String GET_BEFORECHANGE_HANDLER_NAME_RU = "ПередИзменениемПолучитьОбработчик";

    public static final String SET_BEFORECHANGE_HANDLER_NAME_EN = "SetBeforeChangeHandler";
    public static final String SET_BEFORECHANGE_HANDLER_NAME_RU = "ПередИзменениемУстановитьОбработчик";

    /**
     * The Russian raise name is Вызвать followed by the Russian event name, which gives
     * ВызватьПередИзменением here.
     */
    public static final String RAISE_BEFORECHANGE_NAME_EN = "RaiseПередИзменением";
    public static final String RAISE_BEFORECHANGE_NAME_RU = "ВызватьПередИзменением";

    /**
     * OnChange has the same layout as BeforeChange: an event pair with its Term, then get-handler,
     * set-handler and raise name pairs with no Term. This gives GetOnChangeHandler and
     * ПриИзмененииПолучитьОбработчик.
     */
    public static final String ONCHANGE_EVENT_NAME_EN = "OnChange";
    public static final String ONCHANGE_EVENT_NAME_RU = "ПриИзменении";
    public static final Term ONCHANGE_EVENT_TERM = Term.term(ONCHANGE_EVENT_NAME_EN, ONCHANGE_EVENT_NAME_RU);

    public static final String GET_ONCHANGE_HANDLER_NAME_EN = "GetOnChangeHandler";
    public static final String GET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииПолучитьОбработчик";

    public static final String SET_ONCHANGE_HANDLER_NAME_EN = "SetOnChangeHandler";
    public static final String SET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииУстановитьОбработчик";

    public static final String RAISE_ONCHANGE_NAME_EN = "RaiseПриИзменении";
    public static final String RAISE_ONCHANGE_NAME_RU = "ВызватьПриИзменении";

}
