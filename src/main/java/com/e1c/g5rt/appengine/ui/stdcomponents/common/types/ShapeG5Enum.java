/*
 * Defines the shapes normal, rounded and circle as enum constants, each carrying a bilingual name
 * term and a fixed UUID. The constants are cached in ITEMS for ShapeG5Type.getItems(), and every
 * item returns ShapeG5Type.INSTANCE as its type.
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

public enum ShapeG5Enum implements IG5PresentableEnumItem {
    /**
     * Arguments: English name, Russian name and persistent UUID.
     */
    NORMAL("Normal", "Обычная", FastUUID.parseUUID("973e7913-3308-4755-befe-0719335d49d6")),
    ROUNDED("Rounded", "Закругленная", FastUUID.parseUUID("8b5bb4a3-c66f-47b8-89b1-63eb0fd14916")),
    CIRCLE("Circle", "Круглая",  FastUUID.parseUUID("d4686239-5b08-46ed-a2d5-3e927457fdb2"));

    /**
     * Created once from values(), holding all three constants in declaration order. The list is
     * fixed-size: add or remove throws UnsupportedOperationException.
     */
    private static final List<ShapeG5Enum> ITEMS = Arrays.asList(values());

    /**
     * Returns the shared list rather than a new one.
     */
    public static List<? extends IG5EnumItem> cachedValues() {
        return ITEMS;
    }

    private final Term name;

    private final UUID id;

    ShapeG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        // The two spellings become one Term, returned by getNameTerm.
        this.name = Term.term(nameEn, nameRu);
    }


    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        // Delegates display text to IEnumMessageList.presentationOf for this item.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return ShapeG5Type.INSTANCE;
    }
}
