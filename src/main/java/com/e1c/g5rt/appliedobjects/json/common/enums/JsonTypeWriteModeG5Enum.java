/*
 * Defines the items of the JSON type-write-mode enumeration. Each item carries a name term built
 * from an English and a Russian name, plus a fixed UUID parsed once when the enum class loads.
 * JsonTypeWriteModeG5Type lists the items through cachedValues, and each item points back to that
 * type's single instance. Presentation text is looked up in IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.json.common.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

/**
 * When the JSON object writer wraps a value with its type name.
 */
public enum JsonTypeWriteModeG5Enum implements IG5PresentableEnumItem {
    NOT_WRITE("NotWrite", "НеЗаписывать", FastUUID.parseUUID("cac7c056-41d4-453b-aec2-3fde1d25ff31")),
    WRITE_ALWAYS("WriteAlways", "ЗаписыватьВсегда", FastUUID.parseUUID("8ffced4a-bc4d-436e-afd7-9efcb1924d1d")),
    WRITE_WHEN_FIELD_TYPE_AMBIGUOUS("WriteWhenFieldTypeAmbiguous", "ЗаписыватьПриНеоднозначности",
            FastUUID.parseUUID("d3661bb6-5f34-4f81-9ddc-3908ac8fedf2")),;

    /**
     * values() builds a new array on every call, so the list is copied once here and shared.
     * Because it is immutable, the type's getItems can hand it out and no caller can change it.
     */
    private static final List<JsonTypeWriteModeG5Enum> CACHED_VALUES = ImmutableList.copyOf(values());

    public static List<JsonTypeWriteModeG5Enum> cachedValues() {
        return CACHED_VALUES;
    }

    private final UUID id;
    private final Term name;

    private JsonTypeWriteModeG5Enum(String enName, String ruName, UUID id) {
        this.id = id;
        // Both names go into one term, so the item can be matched by either name.
        this.name = Term.term(enName, ruName);
    }

    @Override
    public UUID id() {
        return this.id;
    }

    @Override
    public G5EnumType getG5Type() {
        return JsonTypeWriteModeG5Type.INSTANCE;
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
