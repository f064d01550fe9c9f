/*
 * Converts a TextPosition to and from a JSON object with integer lineIndex and columnIndex fields.
 * Serialization always writes both fields. Deserialization starts on the object's opening brace,
 * accepts the fields in any order and requires both before it builds the position. One stateless
 * instance is shared.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.internal.serialization;

import com.e1c.g5rt.appliedobjects.text.runtime.TextPosition;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class TextPositionSerializationSupport
    implements ISerializationSupport<TextPosition>
{

    static final TextPositionSerializationSupport INSTANCE =
        new TextPositionSerializationSupport();

    private TextPositionSerializationSupport()
    {
    }

    private static final String LINE_INDEX = "lineIndex"; //$NON-NLS-1$

    private static final String COLUMN_INDEX = "columnIndex"; //$NON-NLS-1$

    @Override
    public void serialize(TextPosition value, JsonGenerator target,
        ISerializer.SerializationServices services)
            throws Exception
    {
        target.writeStartObject();
        target.writeNumberField(LINE_INDEX, value.getLineIndex());
        target.writeNumberField(COLUMN_INDEX, value.getColumnIndex());
        target.writeEndObject();
    }

    @Override
    public TextPosition deserialize(JsonParser source,
        IDeserializer.DeserializationServices services)
            throws Exception
    {
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        // Boxed so that a missing field can be told apart from a real index of 0.
        Integer lineIndex = null;
        Integer columnIndex = null;
        while (source.nextToken() == JsonToken.FIELD_NAME)
        {
            String fieldName = source.getCurrentName();
            switch (fieldName)
            {
            case LINE_INDEX:
                // Each case moves from the field name to its value before reading that value as an
                // int.
                source.nextToken();
                lineIndex = source.getIntValue();
                break;

            case COLUMN_INDEX:
                source.nextToken();
                columnIndex = source.getIntValue();
                break;

            default:
                // Unknown field names are rejected at once.
                throw new IllegalArgumentException();
            }
        }

        // Both indexes are required; for {"lineIndex":3}, columnIndex stays null and an
        // IllegalArgumentException is thrown.
        if (lineIndex == null || columnIndex == null)
            throw new IllegalArgumentException();

        // Reached when the loop meets a token that is not a field name, and that token must be the
        // closing brace.
        services.assertCurrentTokenIs(JsonToken.END_OBJECT);
        return new TextPosition(lineIndex, columnIndex);
    }

}
