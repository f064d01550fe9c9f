/*
 * Holds the four ESIA identification-method items, each with a fixed UUID and an English/Russian
 * name term, and EsiaIdentificationMethodG5Type exposes them as its items. The displayed text does
 * not come from the name term. presentation() hands off to IEnumMessageList, which picks a
 * localized message by ordinal, so the constant order here must match the case order there.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum EsiaIdentificationMethodG5Enum implements IG5PresentableEnumItem {

    EMAIL("Email", "АдресПочты",
            FastUUID.parseUUID("592a5fbd-6cc9-40ed-843c-27de73c64ffc")),

    PHONE("Phone", "Телефон",
            FastUUID.parseUUID("05b0222b-86a8-4829-b194-02e840f2d32c")),

    SNILS("Snils", "Снилс",
            FastUUID.parseUUID("3a804ecd-c0db-4bbc-b2bb-1855a3020f24")),

    INN("Inn", "Инн",
            FastUUID.parseUUID("502f35c3-0a08-4531-872c-e9f48c18902f"));

    /**
     * Declared after the constants so values() is complete; the same list is returned by every
     * cachedValues() call.
     */
    private static final List<EsiaIdentificationMethodG5Enum> ITEMS = Arrays.asList(values());

    private final Term name;

    private final UUID id;

    EsiaIdentificationMethodG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    public static List<? extends IG5EnumItem> cachedValues() {
        return ITEMS;
    }

    @Override
    public Term getNameTerm() {
        return this.name;
    }

    @Override
    public String presentation() {
        // Example: SNILS has ordinal 2, which selects the SNILS message from the localized list,
        // not the "Snils" name term.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return this.id;
    }

    @Override
    public G5EnumType getG5Type() {
        return EsiaIdentificationMethodG5Type.INSTANCE;
    }
}
