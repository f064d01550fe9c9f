/*
 * Lists three fragment kinds (text, XML and HTML) as enum items, each with an English/Russian name
 * term and a fixed UUID. FullTextSearchFragmentKindG5Type reads the items through cachedValues,
 * and each item points back to that type through getG5Type. Presentation text comes from
 * IEnumMessageList.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum FullTextSearchFragmentKindG5Enum implements IG5PresentableEnumItem {

    TEXT(
            "Text",
            "Текст",
            FastUUID.parseUUID("56DF9078-E852-4954-A4D5-C2D92D2615D5")),

    XML(
            "Xml",
            "Xml",
            FastUUID.parseUUID("21E2EDE1-743D-434B-A84C-0F67B37BF6CD")),

    HTML(
            "Html",
            "Html",
            FastUUID.parseUUID("175693B1-9885-4D30-948E-708D8AF8AD84"));

    private final Term name;

    private final UUID id;

    /**
     * This field is declared after the constants, so values() is already filled when it runs. All
     * callers share the list, which wraps one array, so no new copy is made on each values() call.
     */
    private static final List<FullTextSearchFragmentKindG5Enum> CACHED_VALUES = Arrays.asList(values());

    private FullTextSearchFragmentKindG5Enum(String en, String ru, UUID id) {
        this.name = Term.term(en, ru);
        this.id = id;
    }

    public static List<? extends FullTextSearchFragmentKindG5Enum> cachedValues() {
        return CACHED_VALUES;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        // The localized text comes from the switch in IEnumMessageList, not from the name term.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return FullTextSearchFragmentKindG5Type.INSTANCE;
    }

}
