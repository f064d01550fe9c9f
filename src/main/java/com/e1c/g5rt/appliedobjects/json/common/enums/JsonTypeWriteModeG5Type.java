/*
 * Runtime type of the JSON type-write-mode enumeration. It exists as a single instance whose items
 * are the enum constants, and it is named in the Std JSON namespace in two languages.
 */
package com.e1c.g5rt.appliedobjects.json.common.enums;

import com.e1c.g5rt.appliedobjects.json.common.JsonReaderG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Enumeration type of {@link JsonTypeWriteModeG5Enum}.
 */
public final class JsonTypeWriteModeG5Type extends G5EnumType {

    private static final QNames TYPE_NAME = QNames.create(JsonReaderG5Type.STD_JSON,
            "JsonTypeWriteMode", "РежимЗаписиТипаJson"
    );

    /**
     * The private constructor keeps this the only instance, and every enum item returns it from
     * getG5Type.
     */
    public static final JsonTypeWriteModeG5Type INSTANCE = new JsonTypeWriteModeG5Type();

    private JsonTypeWriteModeG5Type() {
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return JsonTypeWriteModeG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId() {
        // A fixed string id, kept apart from the qualified names in TYPE_NAME.
        return "Std::JsonTypeWriteMode";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
