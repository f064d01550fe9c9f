package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * English/Russian names for the DataDiscovery component: the SwitchScreen method with its ScreenId
 * parameter, and the OnScreenSwitch event with its generated get-handler, set-handler and raise
 * method names. Each _EN constant has a matching _RU constant, and the two must be changed
 * together. DataDiscoveryG5Type builds its qualified names from NS_TERM here.
 */
public interface DataDiscoveryConstants
{
    /**
     * Name of element DataDiscovery.
     */
    Term DATADISCOVERY_TERM = Term.term("DataDiscovery", "АнализДанных");

    /**
     * Namespace of DataDiscovery.
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::InternalFunctionality", "Стд::ВнутренняяФункциональность");

    /**
     * Method name "SwitchScreen" in English.
     */
    String SWITCHSCREEN_METHOD_NAME_EN = "SwitchScreen";

    /**
     * Method name "SwitchScreen" in Russian.
     */
    String SWITCHSCREEN_METHOD_NAME_RU = "ПереключитьЭкран";

    /**
     * Name of parameter "ScreenId" in English.
     */
    String SWITCHSCREEN_METHOD_SCREENID_PARAM_NAME_EN = "ScreenId";

    /**
     * Name of parameter "ScreenId" in Russian.
     */
    String SWITCHSCREEN_METHOD_SCREENID_PARAM_NAME_RU = "ИдЭкрана";

    /**
     * Name of event "OnScreenSwitch" in English.
     */
    String ONSCREENSWITCH_EVENT_NAME_EN = "OnScreenSwitch";

    /**
     * Name of event "OnScreenSwitch" in Russian.
     */
    String ONSCREENSWITCH_EVENT_NAME_RU = "ПриПереключенииЭкрана";

    /**
     * Name of event "OnScreenSwitch" term.
     */
    Term ONSCREENSWITCH_EVENT_TERM = Term.term(ONSCREENSWITCH_EVENT_NAME_EN, ONSCREENSWITCH_EVENT_NAME_RU);

    /**
     * Generated method name "GetOnScreenSwitchHandler" in English.
     */
    String GET_ONSCREENSWITCH_HANDLER_NAME_EN = "GetOnScreenSwitchHandler";

    /**
     * Generated method name "GetOnScreenSwitchHandler" in Russian.
     */
    String GET_ONSCREENSWITCH_HANDLER_NAME_RU = "ПриПереключенииЭкранаПолучитьОбработчик";

    /**
     * Generated method name "SetOnScreenSwitchHandler" in English.
     */
    String SET_ONSCREENSWITCH_HANDLER_NAME_EN = "SetOnScreenSwitchHandler";

    /**
     * Generated method name "SetOnScreenSwitchHandler" in Russian.
     */
    String SET_ONSCREENSWITCH_HANDLER_NAME_RU = "ПриПереключенииЭкранаУстановитьОбработчик";

    /**
     * Generated method name "RaiseПриПереключенииЭкрана" in English.
     */
    String RAISE_ONSCREENSWITCH_NAME_EN = "RaiseПриПереключенииЭкрана";

    /**
     * Generated method name "RaiseПриПереключенииЭкрана" in Russian.
     */
    String RAISE_ONSCREENSWITCH_NAME_RU = "ВызватьПриПереключенииЭкрана";
}
