/*
 * Holds the two-language term naming the localized-strings element type, which the types factory
 * matches on.
 */
package com.e1c.g5rt.appengine.localization.common;

import com.e1c.g5rt.utils.common.Term;

public abstract class LocalizedStringsConstants {

    public static final Term LOCALIZED_STRINGS_TYPE_TERM = Term.term("LocalizedStrings", "ЛокализованныеСтроки");

    private LocalizedStringsConstants()
    {

    }
}
