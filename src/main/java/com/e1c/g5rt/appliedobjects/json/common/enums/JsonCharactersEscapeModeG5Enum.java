/*
 * Defines the three JSON character-escape modes as runtime enum items. Each item holds a fixed
 * UUID and a term combining its English and Russian names. It points back to
 * JsonCharactersEscapeModeG5Type.INSTANCE, which lists the items through cachedValues(). Display
 * text comes from IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.json.common.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum JsonCharactersEscapeModeG5Enum implements IG5PresentableEnumItem {
    /**
     * Each UUID string is parsed once, when the enum class loads, and is then returned unchanged
     * by id().
     */
    NONE("None", "Отсутствует", FastUUID.parseUUID("19ac2d09-0556-4976-add1-67d7e6edb361")),
    NOT_ASCII_SYMBOLS("NotAsciiSymbols", "СимволыВнеAscii", FastUUID.parseUUID("6dea0c86-07f6-4564-ba02-707767f5c245")),
    NOT_BMP_SYMBOLS("NotBmpSymbols", "СимволыВнеBmp", FastUUID.parseUUID("a629cb83-b8bb-459d-aaad-3d7cf9d7c456")),;
    
    /**
     * values() builds a fresh array on every call. The list is therefore copied once here, and the
     * same unmodifiable list is handed to every caller.
     */
    private static final List<JsonCharactersEscapeModeG5Enum> CACHED_VALUES = ImmutableList.copyOf(values());
    
    public static List<JsonCharactersEscapeModeG5Enum> cachedValues() {
        return CACHED_VALUES;
    }
    
    private final UUID id;
    private final Term name;
    
    /**
     * The English name goes first and the Russian name second when they are combined into the
     * Term.
     */
    private JsonCharactersEscapeModeG5Enum(String enName, String ruName, UUID id) {
        this.id = id;
        this.name = Term.term(enName, ruName);
    }
    
    @Override
    public UUID id() {
        return this.id;
    }
    
    @Override
    public G5EnumType getG5Type() {
        return JsonCharactersEscapeModeG5Type.INSTANCE;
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
