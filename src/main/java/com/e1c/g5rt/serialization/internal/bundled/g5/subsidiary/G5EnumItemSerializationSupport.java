/*
 * Writes an enumeration item as a JSON string holding its English name. Reading looks the string
 * up in the enumeration type that the services report as expected, so it needs a lookup that
 * supplied a G5EnumType and fails without one.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * An item of a G5 enumeration, as its English name; reading finds the item in the expected
 * enumeration type.
 */
public final class G5EnumItemSerializationSupport implements ISerializationSupport<IG5EnumItem> {

    public static final G5EnumItemSerializationSupport INSTANCE = new G5EnumItemSerializationSupport();

    private G5EnumItemSerializationSupport() {
    }

    @Override
    public IG5EnumItem deserialize(JsonParser p, IDeserializer.DeserializationServices ds) throws Exception {
        // Only a string token is accepted; when the read goes through the engine's lookups, JSON
        // null is turned into null before this method is reached.
        ds.assertCurrentTokenIs(JsonToken.VALUE_STRING);
        G5EnumType type = ds.getExpectedG5Type(G5EnumType.class);
        if (type == null) {
            throw ds.invalidJavaTypeException(G5EnumType.class);
        }
        // The text is looked up with getByName; an unknown name produces a "Cannot read" error
        // that names the enumeration type.
        IG5EnumItem item = type.getByName(p.getText());
        if (item == null) {
            throw ds.weirdStringException(p.getText(), type.toString());
        }
        return item;
    }

    @Override
    public void serialize(IG5EnumItem value, JsonGenerator g, ISerializer.SerializationServices ss) throws Exception {
        g.writeString(value.getNameTerm().en());
    }
}
