/*
 * Writes a StyleFont as a JSON string produced by StyleFontSerializer and reads it back from a
 * string token through StyleFontSerializer's try-prefixed parse method. One stateless instance is
 * shared by all calls.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.internal.serialization;

import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFont;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontSerializer;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class FontSerializationSupport
    implements ISerializationSupport<StyleFont>
{

    static final FontSerializationSupport INSTANCE =
        new FontSerializationSupport();

    private FontSerializationSupport()
    {
    }

    @Override
    public void serialize(StyleFont value, JsonGenerator target,
        ISerializer.SerializationServices services)
            throws Exception
    {
        target.writeString(StyleFontSerializer.serializeToString(value));
    }

    @Override
    public StyleFont deserialize(JsonParser source,
        IDeserializer.DeserializationServices services)
            throws Exception
    {
        // Only a string token is accepted as the serialized form of a font.
        services.assertCurrentTokenIs(JsonToken.VALUE_STRING);
        String src = source.getText();
        // This calls the try-prefixed parse method, so how text that cannot be parsed is handled
        // is decided inside StyleFontSerializer.
        return StyleFontSerializer.tryDeserializeFromString(src);
    }

}
