/*
 * Defines the four PDF document format values offered to scripts. Each value carries a name term,
 * a fixed UUID and a display string, and reports PdfDocumentFormatG5Type as its type. That type in
 * turn returns cachedValues() as its item list.
 */
package com.e1c.g5rt.appliedobjects.pdf.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum PdfDocumentFormatG5Enum implements IG5PresentableEnumItem {

    PDF("Pdf", FastUUID.parseUUID("a76d6a75-4cce-4748-a6d7-8bd8360f3a70"), "PDF"),
    PDFA1("PdfA1", FastUUID.parseUUID("6345924a-cbc8-408b-ba8c-bf52e1bd4f65"), "PDF/A-1"),
    PDFA2("PdfA2", FastUUID.parseUUID("55182fa8-925c-4242-98d0-6b3e4bd103df"), "PDF/A-2"),
    PDFA3("PdfA3", FastUUID.parseUUID("22607a88-63b4-48fe-8fca-7bedeaa654b2"), "PDF/A-3");

    /**
     * Built once because values() returns a new array copy on every call; the list keeps
     * declaration order.
     */
    private static final List<PdfDocumentFormatG5Enum> ITEMS = Arrays.asList(values());

    public static List<PdfDocumentFormatG5Enum> cachedValues() {
        return ITEMS;
    }

    private final UUID id;
    private final Term name;
    private final String presentation;

    /**
     * The raw name is converted to a Term once here, so getNameTerm returns the same object on
     * every call.
     */
    private PdfDocumentFormatG5Enum(String name, UUID id, String presentation) {
        this.id = id;
        this.name = Term.term(name);
        this.presentation = presentation;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        return presentation;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return PdfDocumentFormatG5Type.INSTANCE;
    }
}
