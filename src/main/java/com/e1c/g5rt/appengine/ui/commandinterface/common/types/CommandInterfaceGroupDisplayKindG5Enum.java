/*
 * Defines two display kinds for a command interface group, submenu and button group, each with a
 * bilingual name term and a fixed UUID. Unlike CommandImportanceG5Enum, the UUIDs are parsed in
 * the constant declarations and reach the constructor already built. The cached list feeds
 * CommandInterfaceGroupDisplayKindG5Type.getItems, each constant points back to that type's
 * singleton, and display text comes from IEnumMessageList.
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

public enum CommandInterfaceGroupDisplayKindG5Enum implements IG5PresentableEnumItem {
    /**
     * Parsing happens while the enum initializes, so a bad string fails loading of the whole enum.
     */
    SUBMENU("Submenu", "Подменю", FastUUID.parseUUID("f6ea9d19-83ee-40da-9255-89f0e04c4d42")),
    BUTTON_GROUP("ButtonGroup", "ГруппаКнопок", FastUUID.parseUUID("0c0d4d08-de2a-440e-9322-e22fd43aa3e8"));

    private final Term name;
    private final UUID id;

    /**
     * Fixed-size shared list in declaration order SUBMENU, BUTTON_GROUP. It is returned directly,
     * so callers cannot add or remove elements.
     */
    private static final List<CommandInterfaceGroupDisplayKindG5Enum> CACHED_VALUES =
        Arrays.asList(values());

    CommandInterfaceGroupDisplayKindG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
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
        return CommandInterfaceGroupDisplayKindG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        // The switch in IEnumMessageList throws IllegalStateException for any constant it does not
        // list, so a new display kind needs a matching case there.
        return IEnumMessageList.presentationOf(this);
    }
}
