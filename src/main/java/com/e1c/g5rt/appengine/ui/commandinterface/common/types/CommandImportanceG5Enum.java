/*
 * Defines three importance levels, low, normal and high. Each level carries a bilingual name term
 * and a fixed UUID that is parsed once when the enum is constructed. The levels are exposed as a
 * cached list that CommandImportanceG5Type returns as its items, and each level points back to
 * that type's singleton. Display text comes from IEnumMessageList, not from the stored name term.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum CommandImportanceG5Enum implements IG5PresentableEnumItem {
    LOW("Low", "Низкая", "7420e42d-e267-4404-89f9-215dbec093ab"),
    NORMAL("Normal", "Обычная", "8fc78f70-6489-4920-b7e0-3e85a86bb463"),
    HIGH("High", "Высокая", "777c2e90-428f-4410-a0b1-81f47eb437a4");

    private final Term name;
    private final UUID id;
    /**
     * Built once from values() so callers share one list in declaration order LOW, NORMAL, HIGH.
     * Arrays.asList gives a fixed-size view, so adding or removing elements throws.
     */
    private static final List<CommandImportanceG5Enum> CACHED_VALUES = Arrays.asList(values());

    CommandImportanceG5Enum(String nameEn, String nameRu, String id) {
        // Parsed during class initialization, so a malformed id string would make loading of the
        // whole enum fail.
        this.id = FastUUID.parseUUID(id);
        this.name = Term.term(nameEn, nameRu);
    }

    public static List<? extends IG5EnumItem> cachedValues() {
        return CACHED_VALUES;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return CommandImportanceG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        // Resolves through the switch in IEnumMessageList, which throws for any constant it lacks,
        // so a new level needs a matching message and case there.
        return IEnumMessageList.presentationOf(this);
    }
}
