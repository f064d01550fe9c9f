/*
 * Turns qualified names into the debugger's name info: the namespace as a string, and the name,
 * both in the given language alias.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.core.lang.QNameInfo;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;

/**
 * Names as the debugger receives them.
 */
final class NamesInfoHelper {

    private NamesInfoHelper() {
    }

    static QNameInfo ofName(QNames names, LangAlias alias) {
        return new QNameInfo(names.getNamespace(alias).asString(), names.getName(alias));
    }
}
