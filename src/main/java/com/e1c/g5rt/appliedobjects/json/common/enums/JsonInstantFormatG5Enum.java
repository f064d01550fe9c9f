/*
 * Lists the three JSON instant formats as runtime enum items. Each item has a fixed UUID and a
 * term built from one name, and is tied to JsonInstantFormatG5Type.INSTANCE, which lists them via
 * cachedValues().
 */
package com.e1c.g5rt.appliedobjects.json.common.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum JsonInstantFormatG5Enum implements IG5PresentableEnumItem {
    ISO("Iso", FastUUID.parseUUID("89c516b0-d3b6-4c50-b9ba-bbb5ff63ae36")),
    JAVASCRIPT("JavaScript", FastUUID.parseUUID("6e092211-ab9f-4077-a1e0-cc07b34a4fdc")),
    MICROSOFT("Microsoft", FastUUID.parseUUID("074a3871-e8ce-46ca-9e18-1124d537a2ff")),;
    
    /**
     * Copied once from values(), so every caller of cachedValues() shares one unmodifiable list
     * instead of getting a new array.
     */
    private static final List<JsonInstantFormatG5Enum> CACHED_VALUES = ImmutableList.copyOf(values());
    
    public static List<JsonInstantFormatG5Enum> cachedValues() {
        return CACHED_VALUES;
    }
    
    private final UUID id;
    private final Term name;
    
    /**
     * Only one name is passed here, unlike the other JSON enums, so Term.term receives a single
     * argument.
     */
    private JsonInstantFormatG5Enum(String name, UUID id) {
        this.id = id;
        this.name = Term.term(name);
    }
    
    @Override
    public UUID id() {
        return this.id;
    }
    
    @Override
    public G5EnumType getG5Type() {
        return JsonInstantFormatG5Type.INSTANCE;
    }
    
    @Override
    public Term getNameTerm() {
        return this.name;
    }
    
    /**
     * Returns the English part of the name term directly. IEnumMessageList has no presentationOf
     * overload for this enum, so this method does not go through it.
     */
    @Override
    public String presentation() {
        return name.en();
    }
}
