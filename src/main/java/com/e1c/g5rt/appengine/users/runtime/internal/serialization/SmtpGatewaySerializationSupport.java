/*
 * Converts SMTP gateway settings to a flat JSON object and back. serialize always writes the
 * server, port, sender address and both TLS flags, and writes the sender name, user and password
 * only when they are non-null. deserialize accepts the fields in any order, leaves absent ones
 * null and passes all eight to the SmtpGateway constructor. Unknown field names are rejected, so
 * both methods must keep using the same key constants.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SmtpGateway;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class SmtpGatewaySerializationSupport implements ISerializationSupport<SmtpGateway>
{
    static final SmtpGatewaySerializationSupport INSTANCE = new SmtpGatewaySerializationSupport();

    private static final String SERVER = "server"; //$NON-NLS-1$
    private static final String PORT = "port"; //$NON-NLS-1$
    private static final String SENDER_ADDRESS = "senderAddress"; //$NON-NLS-1$
    private static final String SENDER_NAME = "senderName"; //$NON-NLS-1$
    /**
     * The JSON key is allowStartTls, while the accessor used when writing is allowSTARTTLS(). Only
     * this constant ties the writing and reading directions together.
     */
    private static final String ALLOW_START_TLS = "allowStartTls"; //$NON-NLS-1$
    private static final String USE_SSL = "useSsl"; //$NON-NLS-1$
    private static final String USER = "user"; //$NON-NLS-1$
    private static final String PASSWORD = "password"; //$NON-NLS-1$

    @Override
    public SmtpGateway deserialize(JsonParser parser, IDeserializer.DeserializationServices deserializationServices)
            throws Exception
    {
        deserializationServices.assertCurrentTokenIs(JsonToken.START_OBJECT);

        String server = null;
        // Boxed types let an absent port or flag reach the constructor as null rather than as zero
        // or false.
        Integer port = null;
        String senderAddress = null;
        String senderName = null;
        Boolean allowStartTls = null;
        Boolean useSsl = null;
        String user = null;
        String password = null;

        while (parser.nextToken() == JsonToken.FIELD_NAME)
        {
            switch (parser.getCurrentName())
            {
            case SERVER:
                parser.nextToken();
                server = parser.getText();
                break;
            case PORT:
                parser.nextToken();
                // getIntValue needs a numeric token. A port written as a quoted string such as
                // "25" makes Jackson throw a parse exception here.
                port = parser.getIntValue();
                break;
            case SENDER_ADDRESS:
                parser.nextToken();
                senderAddress = parser.getText();
                break;
            case SENDER_NAME:
                parser.nextToken();
                senderName = parser.getText();
                break;
            case ALLOW_START_TLS:
                parser.nextToken();
                // getBooleanValue accepts only the true and false tokens, so a quoted "true" is
                // not read as a flag.
                allowStartTls = parser.getBooleanValue();
                break;
            case USE_SSL:
                parser.nextToken();
                useSsl = parser.getBooleanValue();
                break;
            case USER:
                parser.nextToken();
                user = parser.getText();
                break;
            case PASSWORD:
                parser.nextToken();
                password = parser.getText();
                break;

            default:
                throw new IllegalArgumentException();
            }
        }

        deserializationServices.assertCurrentTokenIs(JsonToken.END_OBJECT);
        return new SmtpGateway(server,
                port,
                senderAddress,
                senderName,
                allowStartTls,
                useSsl,
                user,
                password);
    }

    @Override
    public void serialize(SmtpGateway gateway, JsonGenerator serializer,
            ISerializer.SerializationServices serializationServices) throws Exception
    {
        serializer.writeStartObject();
        serializer.writeStringField(SERVER, gateway.server());
        serializer.writeNumberField(PORT, gateway.port());
        serializer.writeStringField(SENDER_ADDRESS, gateway.senderAddress());
        // Optional values are left out rather than written as null. Round-tripping a gateway
        // without a sender name therefore gives null again, because deserialize never assigns that
        // variable.
        if (gateway.senderName() != null)
        {
            serializer.writeStringField(SENDER_NAME, gateway.senderName());
        }
        serializer.writeBooleanField(ALLOW_START_TLS, gateway.allowSTARTTLS());
        serializer.writeBooleanField(USE_SSL, gateway.useSSL());
        if (gateway.user() != null)
        {
            serializer.writeStringField(USER, gateway.user());
        }
        if (gateway.password() != null)
        {
            serializer.writeStringField(PASSWORD, gateway.password());
        }
        serializer.writeEndObject();
    }
}
