/*
 * Supplies localized presentation strings for FullTextSearchFragmentKindG5Enum. LocalizableFactory
 * builds Messages from this annotated interface, each method carries its Russian text in
 * @RuString, and presentationOf picks the method that matches an enum constant.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

    public static IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    @RuString("Текст")
    String FullTextSearchFragmentKindG5Enum_TEXT();

    @RuString("Xml")
    String FullTextSearchFragmentKindG5Enum_XML();

    @RuString("Html")
    String FullTextSearchFragmentKindG5Enum_HTML();

    @RuString("")
    static String presentationOf(FullTextSearchFragmentKindG5Enum value) {
        switch (value) {
            case TEXT:
                return Messages.FullTextSearchFragmentKindG5Enum_TEXT();
            case XML:
                return Messages.FullTextSearchFragmentKindG5Enum_XML();
            case HTML:
                return Messages.FullTextSearchFragmentKindG5Enum_HTML();
            // This branch is reached only if a constant is added to the enum without a case here;
            // a null value throws NullPointerException at the switch instead.
            default:
                throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

}
