/*
 * Holds the English and Russian names of the popup component: its Term, the shared
 * common-components namespace, and two properties with Terms. It also names two methods and their
 * parameters as plain strings. Parameter constants carry their method's name as a prefix; for
 * example, OPENINPOPUPWINDOW_METHOD_WAITFORCLOSE_PARAM holds WaitForClose of OpenInPopupWindow.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface PopupComponentConstants {

    public static final Term POPUPCOMPONENT_TERM = Term.term("PopupComponent","ВсплывающийКомпонент");

    public static final NamespaceTerm NS_TERM = NamespaceTerm
		.create("Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты");

    ///////////////////// Свойства ///////////////////////////////////////////////////////////////////////////

    public static final String CLOSEONCLICKOUTSIDE_PROPERTY_NAME_EN = "CloseOnClickOutside";
    public static final String CLOSEONCLICKOUTSIDE_PROPERTY_NAME_RU = "ЗакрыватьПриНажатииСнаружи";
    /**
     * Each property uses the EN, RU, Term triple, with the English name passed first to Term.term.
     */
    public static final Term CLOSEONCLICKOUTSIDE_PROPERTY_TERM = Term.term(CLOSEONCLICKOUTSIDE_PROPERTY_NAME_EN, CLOSEONCLICKOUTSIDE_PROPERTY_NAME_RU);

    public static final String OPENED_PROPERTY_NAME_EN = "Opened";
    public static final String OPENED_PROPERTY_NAME_RU = "Открыт";
    public static final Term OPENED_PROPERTY_TERM = Term.term(OPENED_PROPERTY_NAME_EN, OPENED_PROPERTY_NAME_RU);

    ///////////////////// Методы Компонента////////////////////////////////////////////////////////////////////////

    public static final String OPENINPOPUPWINDOW_METHOD_NAME_EN = "OpenInPopupWindow";
    /**
     * Method and parameter names get no Term, only the two strings.
     */
    public static final String OPENINPOPUPWINDOW_METHOD_NAME_RU = "ОткрытьВоВсплывающемОкне";

    public static final String OPENINPOPUPWINDOW_METHOD_POPUPWINDOWLOCATION_PARAM_NAME_EN = "PopupWindowLocation";
    public static final String OPENINPOPUPWINDOW_METHOD_POPUPWINDOWLOCATION_PARAM_NAME_RU = "РасположениеВсплывающегоОкна";

    public static final String OPENINPOPUPWINDOW_METHOD_WAITFORCLOSE_PARAM_NAME_EN = "WaitForClose";
    public static final String OPENINPOPUPWINDOW_METHOD_WAITFORCLOSE_PARAM_NAME_RU = "ОжидатьЗакрытия";

    public static final String CLOSE_METHOD_NAME_EN = "Close";
    /**
     * Close has one parameter pair, CloseParam; OpenInPopupWindow above has two.
     */
    public static final String CLOSE_METHOD_NAME_RU = "Закрыть";

    public static final String CLOSE_METHOD_CLOSEPARAM_PARAM_NAME_EN = "CloseParam";
    public static final String CLOSE_METHOD_CLOSEPARAM_PARAM_NAME_RU = "ПараметрЗакрытия";

}
