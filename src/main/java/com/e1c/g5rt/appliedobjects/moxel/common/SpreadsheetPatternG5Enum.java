/*
 * Lists the spreadsheet patterns as enum items of the runtime type system. Each constant carries
 * an English and a Russian name, joined into a Term, and a fixed UUID that is parsed once when the
 * enum class initialises. The items are cached in declaration order for
 * SpreadsheetPatternG5Type.getItems, and each item points back to that type through getG5Type. As
 * a result, the type and its items reference each other only at call time, not during static
 * setup. Display text is delegated to IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum SpreadsheetPatternG5Enum implements IG5PresentableEnumItem {
    /**
     * The UUID literals are parsed at class initialisation, so if any parse throws, the whole enum
     * fails to load. Changing a literal changes the identity that id() reports for that item.
     */
    WITHOUT_PATTERN("WithoutPattern", "БезУзора", FastUUID.parseUUID("c9d7f126-23a3-4f06-bcf3-3583ce41ecae")),
    SOLID("Solid", "Сплошной", FastUUID.parseUUID("ab547d96-4cf0-4595-85ce-87de713ee555")),
    PATTERN_1("Pattern1", "Узор1", FastUUID.parseUUID("766cca7a-7396-4d3d-b00e-da6a17806d36")),
    PATTERN_2("Pattern2", "Узор2", FastUUID.parseUUID("f9949e7f-053b-4afd-b211-3413f2e18412")),
    PATTERN_3("Pattern3", "Узор3", FastUUID.parseUUID("30ea702a-829f-4892-a9b2-596aee27d20e")),
    PATTERN_4("Pattern4", "Узор4", FastUUID.parseUUID("9bc5ac2e-6f71-4a22-93f5-3d111480897c")),
    PATTERN_5("Pattern5", "Узор5", FastUUID.parseUUID("5ab89114-910a-4b08-b337-9d9d9883d491")),
    PATTERN_6("Pattern6", "Узор6", FastUUID.parseUUID("81d28b28-23b6-463a-b9d8-3e05c7cff8d7")),
    PATTERN_7("Pattern7", "Узор7", FastUUID.parseUUID("fae32491-70cd-4ade-8182-ae6907557630")),
    PATTERN_8("Pattern8", "Узор8", FastUUID.parseUUID("9c8fd5a9-16a3-41f6-b1dd-3c6dd4741acc")),
    PATTERN_9("Pattern9", "Узор9", FastUUID.parseUUID("8b968391-d046-40e0-8b55-7812119b1c34")),
    PATTERN_10("Pattern10", "Узор10", FastUUID.parseUUID("372a0632-dd58-43c9-a119-2bcfecdb7f32")),
    PATTERN_11("Pattern11", "Узор11", FastUUID.parseUUID("9721725e-9c55-4290-a3dc-aaf1820d55d3")),
    PATTERN_12("Pattern12", "Узор12", FastUUID.parseUUID("8bcc0957-244a-45b1-8fa3-408618a177f1")),
    PATTERN_13("Pattern13", "Узор13", FastUUID.parseUUID("c7327de2-2f5f-438a-a87e-55b0bb39a60d")),
    PATTERN_14("Pattern14", "Узор14", FastUUID.parseUUID("30a13ee3-7ea3-4e6b-b4fb-56f9ea87a090")),
    PATTERN_15("Pattern15", "Узор15", FastUUID.parseUUID("073cb226-6cff-456e-8c1a-ff8a77a4e715")),
    PATTERN_16("Pattern16", "Узор16", FastUUID.parseUUID("3262af2b-0106-4516-b309-a15c4bb58793")),
    PATTERN_17("Pattern17", "Узор17", FastUUID.parseUUID("e4765b80-7a37-4df1-8a99-27f5e3cd949d")),
    /**
     * The trailing comma before the semicolon is legal Java and adds no constant.
     */
    UNKNOWN_PATTERN("UnknownPattern", "НеизвестныйУзор", FastUUID.parseUUID("37bd0fa9-dca2-4919-bef9-33dbcb822fda")),;

    /**
     * The list is cached once because values() returns a new array on each call. It follows
     * declaration order, which is the order getItems exposes.
     */
    private static final List<SpreadsheetPatternG5Enum> ITEMS = Arrays.asList(values());

    private final Term name;
    private final UUID id;

    SpreadsheetPatternG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    public static List<? extends IG5EnumItem> cachedValues() {
        return ITEMS;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Nonnull
    @Override
    public G5EnumType getG5Type() {
        return SpreadsheetPatternG5Type.INSTANCE;
    }
}
