/*
 * Lists the three values of the ActionSeverity enumeration type. Each constant carries a fixed
 * UUID, parsed once when the constant is created, and a Term holding its English and Russian
 * names. getG5Type ties every constant back to ActionSeverityG5Type.INSTANCE. presentation()
 * defers to the matching IEnumMessageList.presentationOf overload for its text.
 */
package com.e1c.g5rt.appengine.ui.core.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Значение типа {@link ActionSeverityG5Type}. */
public enum ActionSeverityG5Enum implements IG5PresentableEnumItem {
    NONE("None", "Отсутствует", FastUUID.parseUUID("2d54ece2-b8ad-4419-aa08-400cb5c8e1a7")),
    MEDIUM("Medium", "Средняя", FastUUID.parseUUID("934ee6ee-4d07-43d4-990e-a9227347eb88")),
    HIGH("High", "Высокая", FastUUID.parseUUID("859b5d1f-b16c-4afb-9dcd-5a32ad79af60"));

    private final Term name;
    private final UUID id;

    /*package*/ ActionSeverityG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    /**
     * Declared after the constants, so values() sees all three. Arrays.asList gives a fixed-size
     * list, so add or remove on it throws UnsupportedOperationException.
     * ActionSeverityG5Type.getItems returns this same list.
     */
    private static final List<ActionSeverityG5Enum> cachedValues = Arrays.asList(values());

    public static List<? extends IG5EnumItem> cachedValues() {
        return cachedValues;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return ActionSeverityG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

}
