/*
 * Maps an SMS gateway to a JSON object with the string fields url and applicationId, and back.
 * Reading walks the object's fields in any order, rejects unknown names and builds a new
 * SmsGateway from whatever values were found.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SmsGateway;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class SmsGatewaySerializationSupport implements ISerializationSupport<SmsGateway>
{
    static final SmsGatewaySerializationSupport INSTANCE = new SmsGatewaySerializationSupport();

    private static final String URL = "url"; //$NON-NLS-1$
    private static final String APPLICATION_ID = "applicationId"; //$NON-NLS-1$

    @Override
    public SmsGateway deserialize(JsonParser parser, IDeserializer.DeserializationServices deserializationServices)
            throws Exception
    {
        // A field missing from the input leaves its variable null, and that null is passed on to
        // the SmsGateway constructor.
        String url = null;
        String applicationId = null;

        // The parser is expected to stand on the object's opening brace here. The first nextToken
        // must then land on a field name, or on the closing brace for an empty object.
        while (parser.nextToken() == JsonToken.FIELD_NAME)
        {
            switch (parser.getCurrentName())
            {
            case URL:
                parser.nextToken();
                url = parser.getText();
                break;

            case APPLICATION_ID:
                parser.nextToken();
                applicationId = parser.getText();
                break;

            default:
                // An unrecognised field name ends reading with IllegalArgumentException instead of
                // skipping that field's value.
                throw new IllegalArgumentException();
            }
        }

        deserializationServices.assertCurrentTokenIs(JsonToken.END_OBJECT);
        return new SmsGateway(url, applicationId);
    }

    @Override
    public void serialize(SmsGateway smsGateway, JsonGenerator serializer,
            ISerializer.SerializationServices serializationServices) throws Exception
    {
        serializer.writeStartObject();
        serializer.writeStringField(URL, smsGateway.url());
        serializer.writeStringField(APPLICATION_ID, smsGateway.applicationId());
        serializer.writeEndObject();
    }
}
