/*
 * Reads and writes the email second authentication factor by handing both directions to the shared
 * SecondFactorSerializationSupport singleton. Its JSON form is therefore the same single-field
 * type object used for every factor.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondAuthenticationFactorEmail;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

final class SecondFactorEmailSerializationSupport implements ISerializationSupport<SecondAuthenticationFactorEmail>
{
    static final SecondFactorEmailSerializationSupport INSTANCE = new SecondFactorEmailSerializationSupport();

    @Override
    public SecondAuthenticationFactorEmail deserialize(JsonParser parser,
            IDeserializer.DeserializationServices deserializationServices) throws Exception
    {
        // The shared reader picks the factor only from the type field. A payload naming SMS yields
        // the SMS singleton, and this cast then fails with a ClassCastException.
        SecondAuthenticationFactorEmail result = (SecondAuthenticationFactorEmail)SecondFactorSerializationSupport.INSTANCE.deserialize(parser, deserializationServices);
        return result;
    }

    @Override
    public void serialize(SecondAuthenticationFactorEmail sf, JsonGenerator serializer,
            ISerializer.SerializationServices serializationServices) throws Exception
    {
        SecondFactorSerializationSupport.INSTANCE.serialize(sf, serializer, serializationServices);
    }
}
