package com.e1c.g5rt.appengine.accesscontrol.common;

import com.e1c.g5rt.utils.common.Term;

/**
 * Публичные константы, относящиеся к подсистеме.
 */
public interface PrivilegeOnElementConstants {

    /**
     * Элемент подсистемы "ПравоНаЭлемент".
     */
    Term PRIVILEGE_ON_ELEMENT_ELEMENT_KIND =
            Term.term(
                    "PrivilegeOnElement",
                    "ПравоНаЭлемент");
}
