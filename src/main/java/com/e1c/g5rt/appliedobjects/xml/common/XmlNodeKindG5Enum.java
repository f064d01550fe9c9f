/*
 * Defines the nine XML node kinds as runtime enum items, each with a bilingual name term, a fixed
 * UUID and a localized presentation. The constructor builds the term from the English and Russian
 * names. presentation() delegates to IEnumMessageList. getG5Type() points at XmlNodeKindG5Type,
 * whose getItems() returns this enum's cached value list, so the type and its items refer to each
 * other.
 */
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * ВидУзлаXml(XmlNodeKind <-> Std.XmlNodeKind)
 */
public enum XmlNodeKindG5Enum implements IG5PresentableEnumItem {
    /**
     * Each constant passes its English name, Russian name and UUID in that order, matching the
     * constructor's parameters.
     */
    PROCESSING_INSTRUCTION("ProcessingInstruction", "ИнструкцияОбработки",
            FastUUID.parseUUID("2d845c6d-5fbe-41f0-8602-ffccaf71569b")),

    COMMENT("Comment", "Комментарий",
            FastUUID.parseUUID("50b96dca-8fb0-4f62-aa44-b4476635b330")),

    START_ELEMENT("StartElement", "НачалоЭлемента",
            FastUUID.parseUUID("e69e301d-02a6-4198-938a-708f43579b26")),

    END_ELEMENT("EndElement", "КонецЭлемента",
            FastUUID.parseUUID("5e725b90-220b-4426-be40-787e3e7ecc7e")),

    DOCUMENT_TYPE_DEFINITION("DocumentTypeDefinition", "ОпределениеТипаДокумента",
            FastUUID.parseUUID("b31218ff-7a68-4caa-9fde-88b0392b436d")),

    WHITESPACE("Whitespace", "Пробел",
            FastUUID.parseUUID("f2084922-04bf-4d3c-9f52-d6ff190093e7")),

    CDATA_SECTION("CDataSection", "СекцияCData",
            FastUUID.parseUUID("aeaf5b03-855c-4c50-a6ea-116155a80327")),

    ENTITY_REFERENCE("EntityReference", "СсылкаНаСущность",
            FastUUID.parseUUID("ddb163bc-3c5f-48e0-a50b-1e0ace52c34a")),

    TEXT("Text", "Текст",
            FastUUID.parseUUID("3bbc8b5f-e3e1-4337-b57e-953e1b5dec20"));

    //#region Поля

    private final Term name;
    private final UUID id;
    /**
     * Built once, after all constants exist, so values() is not cloned on every lookup.
     * Arrays.asList gives a fixed-size list in declaration order, with PROCESSING_INSTRUCTION at
     * index 0 and TEXT at index 8.
     */
    private static final List<XmlNodeKindG5Enum> CACHED_VALUES =  Arrays.asList(values());

    //#endregion Поля

    //#region Конструктор

    XmlNodeKindG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        // Both names are kept together in one Term, which getNameTerm returns unchanged.
        this.name = Term.term(nameEn, nameRu);
    }

    //#endregion Конструктор

    public static List<? extends IG5EnumItem> cachedValues() {
        return CACHED_VALUES;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        // The text comes from the localized message list each time it is called, not from the Term
        // names.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        // Every constant reports the same singleton type, and that type lists these constants back
        // as its items.
        return XmlNodeKindG5Type.INSTANCE;
    }

}
