/*
 * Enumerates the organigram item sizes, usual and compact, each with a bilingual name term and a
 * fixed UUID. ITEMS caches the constants for OrganigramItemSizeG5Type.getItems(), and getG5Type
 * links every item back to that type's singleton.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum OrganigramItemSizeG5Enum implements IG5PresentableEnumItem {
    /**
     * Each constant passes its English name, its Russian name and a persistent UUID.
     */
    USUAL("Usual", "Обычный", FastUUID.parseUUID("88b3970c-2926-49fd-91de-7a57bc3a78e4")),
    COMPACT("Compact", "Компактный", FastUUID.parseUUID("71246f75-498d-4e4d-bc12-d9acf1f0ee56"));

    /**
     * Created once from values() in declaration order. The list is fixed-size, so add or remove
     * throws UnsupportedOperationException.
     */
    private static final List<OrganigramItemSizeG5Enum> ITEMS = Arrays.asList(values());

    /**
     * All callers receive the same list instance.
     */
    public static List<? extends IG5EnumItem> cachedValues() {
        return ITEMS;
    }

    private final Term name;

    private final UUID id;

    OrganigramItemSizeG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        // The two names are combined into one Term, which getNameTerm returns.
        this.name = Term.term(nameEn, nameRu);
    }

    @Override
    public Term getNameTerm() {
        return this.name;
    }

    @Override
    public String presentation() {
        // Presentation is delegated to IEnumMessageList.presentationOf with this item.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return OrganigramItemSizeG5Type.INSTANCE;
    }
}
