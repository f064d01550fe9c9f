/*
 * Converts a user identifier, made of a user UUID and the UUID of its user list, to and from a
 * JSON object with the string fields id and list. Writing uses each UUID's toString form, and
 * reading parses both strings back with FastUUID.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.eatthepath.uuid.FastUUID;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class UserIdSerializationSupport implements ISerializationSupport<UserId>
{
    static final UserIdSerializationSupport INSTANCE = new UserIdSerializationSupport();

    private static final String ID = "id"; //$NON-NLS-1$
    private static final String LIST = "list"; //$NON-NLS-1$

    @Override
    public UserId deserialize(JsonParser parser, IDeserializer.DeserializationServices deserializationServices)
            throws Exception
    {
        deserializationServices.assertCurrentTokenIs(JsonToken.START_OBJECT);

        String id = null;
        String listId = null;

        // The two fields may appear in either order. Any other name throws
        // IllegalArgumentException.
        while (parser.nextToken() == JsonToken.FIELD_NAME)
        {
            switch (parser.getCurrentName())
            {
            case ID:
                parser.nextToken();
                id = parser.getText();
                break;

            case LIST:
                parser.nextToken();
                listId = parser.getText();
                break;

            default:
                throw new IllegalArgumentException();
            }
        }

        deserializationServices.assertCurrentTokenIs(JsonToken.END_OBJECT);

        // Both texts are parsed as UUIDs only after the whole object has been read. The canonical
        // hyphenated text that serialize produces with toString parses back to an equal UUID.
        return new UserId(FastUUID.parseUUID(id), FastUUID.parseUUID(listId));
    }

    @Override
    public void serialize(UserId userId, JsonGenerator serializer,
            ISerializer.SerializationServices serializationServices) throws Exception
    {
        serializer.writeStartObject();
        serializer.writeStringField(ID, userId.id.toString());
        serializer.writeStringField(LIST, userId.userListId.toString());
        serializer.writeEndObject();
    }
}
