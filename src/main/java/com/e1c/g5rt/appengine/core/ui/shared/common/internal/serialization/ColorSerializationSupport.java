/*
 * Writes a Color as a single JSON string produced by ColorSerializer and reads it back by passing
 * the string token's text to ColorSerializer. The shared instance keeps no state, so one object
 * serves every call.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.internal.serialization;

import com.e1c.g5rt.appengine.core.ui.shared.common.ColorSerializer;
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class ColorSerializationSupport
    implements ISerializationSupport<Color>
{

    static final ColorSerializationSupport INSTANCE =
        new ColorSerializationSupport();

    private ColorSerializationSupport()
    {
    }

    @Override
    public void serialize(Color value, JsonGenerator target,
        ISerializer.SerializationServices services)
            throws Exception
    {
        target.writeString(ColorSerializer.serializeToString(value));
    }

    @Override
    public Color deserialize(JsonParser source,
        IDeserializer.DeserializationServices services)
            throws Exception
    {
        // The parser must already be on a string token; no other JSON form is accepted for a
        // Color.
        services.assertCurrentTokenIs(JsonToken.VALUE_STRING);
        String value = source.getText();
        return ColorSerializer.deserializeFromString(value);
    }

}
