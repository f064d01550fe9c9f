/*
 * Holds one shared constant: a two-language term that pairs the English and Russian spellings of
 * the enumeration element kind.
 */
package com.e1c.g5rt.appengine.enumeration.common;

import com.e1c.g5rt.utils.common.Term;

public interface EnumerationConstants {

    /**
     * Kind of the enumeration project element, as the project files name it.
     */
    Term ENUM_PROJECT_ELEMENT_TYPE_TERM = Term.term("Enumeration", "Перечисление"); //$NON-NLS-1$ //$NON-NLS-2$

}
