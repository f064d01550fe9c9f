/*
 * Defines the non-generic web chat window type under the client application namespace, with
 * ObjectG5Type as its only base type. The private constructor leaves INSTANCE as the object that
 * outside code uses. The type reports a fixed stable id and does not declare itself final.
 * TSTypeMap links it to its TypeScript value class and type value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(tsValueClass = "WebChatWindow", tsTypeValue = "webChatWindowG5Type",
        tsValueClassPackage = "UiComponents/WebChatWindow/WebChatWindow", tsTypeValuePackage = "Autogen/components/WebChatWindowG5Type")
public final class WebChatWindowG5Type extends G5SimpleType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "WebChatWindow";
    public static final String TYPE_NAME_RU = "ОкноВебЧата";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    public static final QNames TYPE_QNAMES = QNames.create(WebChatWindowConstants.NS_TERM, TYPE_TERM);

    public static final String TYPE_STABLE_ID = "Std::Interface::WebChatWindow";

    public static final WebChatWindowG5Type INSTANCE = new WebChatWindowG5Type();

    private WebChatWindowG5Type() {}

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        // This returns a literal id rather than one derived from TYPE_QNAMES, so renaming the
        // terms does not change it.
        return TYPE_STABLE_ID;
    }

    @Override
    public boolean isFinal() {
        return false;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // A new set holding only ObjectG5Type is built on each call.
        return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
    }

}
