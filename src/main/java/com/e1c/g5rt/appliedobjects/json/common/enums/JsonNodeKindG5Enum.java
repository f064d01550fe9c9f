/*
 * Defines the ten kinds of JSON node as runtime enum items, each with a fixed UUID and a
 * two-language name term. The first six kinds describe value, name and comment nodes; the last
 * four mark where arrays and objects begin and end. Each item reports JsonNodeKindG5Type.INSTANCE
 * as its type, and presentation() takes text from IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.json.common.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum JsonNodeKindG5Enum implements IG5PresentableEnumItem {
    /**
     * Arguments here are given Russian name first, then English, which is the reverse of the other
     * JSON enums. NULL passes the same text for both names.
     */
    NULL("Null", "Null", FastUUID.parseUUID("e91225dd-11df-4a7a-be91-927d102e8344")),
    BOOLEAN("Булево", "Boolean", FastUUID.parseUUID("0d72ea90-9844-401c-bfa8-f93d2294e986")),
    STRING("Строка", "String", FastUUID.parseUUID("7ae1af3a-1e5f-4b4a-a05e-783af935a535")),
    NUMBER("Число", "Number", FastUUID.parseUUID("9143f296-4d84-41e0-bc71-fb2372809f5a")),
    PROPERTY_NAME("ИмяСвойства", "PropertyName", FastUUID.parseUUID("185215f5-0b7f-4790-81d9-3e9e72b30d47")),
    COMMENT("Комментарий", "Comment", FastUUID.parseUUID("c2ae7b8a-cf30-490d-8fb9-7b8b77b69cb9")),
    
    /**
     * The kinds from ARRAY_START onward mark container boundaries rather than carrying a value.
     */
    ARRAY_START("НачалоМассива", "ArrayStart", FastUUID.parseUUID("2ab70422-3159-404f-ab10-a019e9937235")),
    ARRAY_END("КонецМассива", "ArrayEnd", FastUUID.parseUUID("e9582981-7572-4203-a10d-b31c4f64acf6")),
    OBJECT_START("НачалоОбъекта", "ObjectStart", FastUUID.parseUUID("b48f2a96-dd38-4394-97c3-a1426b776532")),
    OBJECT_END("КонецОбъекта", "ObjectEnd", FastUUID.parseUUID("03b12c26-ca77-4ee2-aec0-9a4322ee2953")),;
    
    /**
     * Copied once from values(), so cachedValues() shares one unmodifiable list across all
     * callers.
     */
    private static final List<JsonNodeKindG5Enum> CACHED_VALUES = ImmutableList.copyOf(values());
    
    public static List<JsonNodeKindG5Enum> cachedValues() {
        return CACHED_VALUES;
    }
    
    private final UUID id;
    private final Term name;
    
    /**
     * Takes the Russian name first but swaps the order when building the Term. The Term is
     * therefore built in the same English-then-Russian order the other enums use.
     */
    private JsonNodeKindG5Enum(String ruName, String enName, UUID id) {
        this.id = id;
        this.name = Term.term(enName, ruName);
    }
    
    @Override
    public UUID id() {
        return this.id;
    }
    
    @Override
    public G5EnumType getG5Type() {
        return JsonNodeKindG5Type.INSTANCE;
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
