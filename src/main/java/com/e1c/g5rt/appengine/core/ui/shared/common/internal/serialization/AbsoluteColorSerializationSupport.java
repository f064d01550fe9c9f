/*
 * Converts an AbsoluteColor to and from a JSON object with integer red, green and blue fields and
 * an alpha field. The alpha value is written and read through the framework's untyped G5 value
 * services as a number. One shared instance is exposed for registration. deserialize expects the
 * parser to be on the object's opening brace and reads tokens up to its closing brace.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.internal.serialization;

import com.e1c.g5rt.appliedobjects.decoration.common.color.AbsoluteColor;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.math.BigDecimal;

final class AbsoluteColorSerializationSupport
    implements ISerializationSupport<AbsoluteColor>
{

    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    static final AbsoluteColorSerializationSupport INSTANCE =
        new AbsoluteColorSerializationSupport();

    private AbsoluteColorSerializationSupport()
    {
    }

    private static final String FIELD_COLOR_RED = "red"; //$NON-NLS-1$
    private static final String FIELD_COLOR_GREEN = "green"; //$NON-NLS-1$
    private static final String FIELD_COLOR_BLUE = "blue"; //$NON-NLS-1$
    private static final String FIELD_COLOR_ALPHA = "alpha"; //$NON-NLS-1$

    @Override
    public void serialize(AbsoluteColor value, JsonGenerator target,
        ISerializer.SerializationServices services)
            throws Exception
    {
        target.writeStartObject();
        target.writeNumberField(FIELD_COLOR_RED, value.getRed());
        target.writeNumberField(FIELD_COLOR_GREEN, value.getGreen());
        target.writeNumberField(FIELD_COLOR_BLUE, value.getBlue());
        // Alpha is not written as a plain number field: the field name is written first and the
        // value is handed to the services, so alpha uses whatever encoding the G5 serializer gives
        // that value.
        target.writeFieldName(FIELD_COLOR_ALPHA);
        services.serializeUntypedG5Value(value.getAlpha(), target);
        target.writeEndObject();
    }

    @Override
    public AbsoluteColor deserialize(JsonParser source,
        IDeserializer.DeserializationServices services)
            throws Exception
    {
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        // A missing color channel stays 0, but alpha starts as null so its absence is caught after
        // the loop; for example {"red":10,"alpha":...} yields red 10, green 0, blue 0.
        int red = 0, green = 0, blue = 0;
        BigDecimal alpha = null;

        while (source.nextToken() == JsonToken.FIELD_NAME)
        {
            String fieldName = source.currentName();
            // Moves from the field name onto its value so each case reads the value token.
            source.nextToken();

            switch (fieldName)
            {
            case FIELD_COLOR_RED:
                red = source.getIntValue();
                break;

            case FIELD_COLOR_GREEN:
                green = source.getIntValue();
                break;

            case FIELD_COLOR_BLUE:
                blue = source.getIntValue();
                break;

            case FIELD_COLOR_ALPHA:
                alpha =
                    (BigDecimal)services.deserializeUntypedG5Value(NumberG5Type.INSTANCE,
                        source);
                break;

            default:
                // Any field name other than the four known ones stops deserialization.
                throw new IllegalStateException();
            }
        }

        // The loop ends on the first token that is not a field name, and that token must be the
        // closing brace.
        services.assertCurrentTokenIs(JsonToken.END_OBJECT);
        G5Preconditions.checkArgumentNotNull(alpha);
        return new AbsoluteColor(red, green, blue, alpha);
    }

}
