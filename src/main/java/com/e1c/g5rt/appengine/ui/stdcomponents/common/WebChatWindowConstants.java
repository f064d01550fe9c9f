/*
 * Names the web chat window type, its client application namespace, and its Open and Collapse
 * methods, each in English and Russian.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface WebChatWindowConstants {

    Term WEBCHATWINDOW_TERM = Term.term("WebChatWindow", "ОкноВебЧата");
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::ClientApplication", "Стд::Интерфейс::КлиентскоеПриложение");
    
    String OPEN_METHOD_NAME_EN = "Open";
    String OPEN_METHOD_NAME_RU = "Открыть";
    
    String COLLAPSE_METHOD_NAME_EN = "Collapse";
    String COLLAPSE_METHOD_NAME_RU = "Свернуть";

}
