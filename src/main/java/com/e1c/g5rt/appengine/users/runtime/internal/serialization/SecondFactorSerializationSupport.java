/*
 * Converts a second authentication factor to and from a JSON object with one type field. Writing
 * emits the name of the factor's type. Reading accepts only that field, resolves the name ignoring
 * letter case, and returns the shared SMS or email singleton instead of building a new object. The
 * email- and SMS-specific supports reuse INSTANCE for both directions, so any change to this
 * format changes theirs too.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondAuthenticationFactor;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondAuthenticationFactorEmail;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondAuthenticationFactorSms;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactorType;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.Objects;

final class SecondFactorSerializationSupport implements ISerializationSupport<SecondAuthenticationFactor>
{
    static final SecondFactorSerializationSupport INSTANCE = new SecondFactorSerializationSupport();
    private static final String TYPE = "type"; //$NON-NLS-1$

    @Override
    public SecondAuthenticationFactor deserialize(JsonParser parser,
            IDeserializer.DeserializationServices deserializationServices) throws Exception
    {
        // The parser must already stand on the object's opening brace, because the loop below
        // begins by advancing past it to the first field name.
        deserializationServices.assertCurrentTokenIs(JsonToken.START_OBJECT);
        SecondFactorType type = null;

        // Any field other than type stops reading with IllegalArgumentException, and its value is
        // not skipped. If type appears twice, the later value overwrites the earlier one.
        while (parser.nextToken() == JsonToken.FIELD_NAME)
        {
            if (TYPE.equals(parser.getCurrentName()))
            {
                parser.nextToken();
                type = SecondFactorType.valueOfIgnoreCase(parser.getValueAsString());
            }
            else
            {
                throw new IllegalArgumentException();
            }
        }

        deserializationServices.assertCurrentTokenIs(JsonToken.END_OBJECT);

        // When the object has no type field, type is still null here and requireNonNull throws
        // NullPointerException before any case is chosen.
        switch (Objects.requireNonNull(type))
        {
        case SMS:
            return SecondAuthenticationFactorSms.INSTANCE;
        case EMAIL:
            return SecondAuthenticationFactorEmail.INSTANCE;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void serialize(SecondAuthenticationFactor sf, JsonGenerator serializer,
            ISerializer.SerializationServices serializationServices) throws Exception
    {
        serializer.writeStartObject();
        serializer.writeFieldName(TYPE);
        // The name is written exactly as the constant reports it. Reading it back does not depend
        // on letter case, because deserialize resolves it with valueOfIgnoreCase.
        serializer.writeString(sf.type.name());
        serializer.writeEndObject();
    }
}
