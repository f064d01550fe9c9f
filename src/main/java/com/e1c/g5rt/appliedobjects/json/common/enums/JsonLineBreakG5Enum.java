/*
 * Defines the three JSON line-break styles as runtime enum items. Each item has a fixed UUID, an
 * English/Russian name term and a link to JsonLineBreakG5Type.INSTANCE. getLineBreakString() turns
 * the chosen style into the actual characters written. Display text comes from IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.json.common.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum JsonLineBreakG5Enum implements IG5PresentableEnumItem {
    NONE("None", "Отсутствует", FastUUID.parseUUID("51495177-e400-47d8-8d7b-48e45dd39f7f")),
    UNIX("Unix", "Unix", FastUUID.parseUUID("4d18fee3-8595-4cf0-9919-8bab01820c42")),
    WINDOWS("Windows", "Windows", FastUUID.parseUUID("83f4afdc-f8e0-4ff9-a238-5deb52ab0580")),;
    
    /**
     * Built once from values(), so cachedValues() always returns the same unmodifiable list.
     */
    private static final List<JsonLineBreakG5Enum> CACHED_VALUES = ImmutableList.copyOf(values());
    
    public static List<JsonLineBreakG5Enum> cachedValues() {
        return CACHED_VALUES;
    }
    
    /**
     * NONE yields an empty string of length 0, so no line break is written. UNIX yields a single
     * line feed of length 1. WINDOWS yields a carriage return followed by a line feed, length 2.
     */
    public String getLineBreakString() {
        switch (this) {
            case NONE:
                return "";
            case UNIX:
                return "\n";
            case WINDOWS:
                return "\r\n";
            // Reached only if a constant is added to this enum without a matching case above.
            default:
                throw new IllegalStateException();
        }
    }
    
    private final UUID id;
    private final Term name;
    
    /**
     * English name first, Russian second, the same order JsonCharactersEscapeModeG5Enum uses.
     */
    private JsonLineBreakG5Enum(String enName, String ruName, UUID id) {
        this.id = id;
        this.name = Term.term(enName, ruName);
    }
    
    @Override
    public UUID id() {
        return this.id;
    }
    
    @Override
    public G5EnumType getG5Type() {
        return JsonLineBreakG5Type.INSTANCE;
    }
    
    @Override
    public Term getNameTerm() {
        return this.name;
    }
    
    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }
}
