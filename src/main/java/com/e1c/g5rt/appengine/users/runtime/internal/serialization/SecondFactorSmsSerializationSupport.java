/*
 * Reads and writes the SMS second authentication factor by delegating to the shared
 * SecondFactorSerializationSupport singleton. It therefore produces and expects the same type-only
 * JSON object as every other factor.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondAuthenticationFactorSms;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

final class SecondFactorSmsSerializationSupport implements ISerializationSupport<SecondAuthenticationFactorSms>
{
    static final SecondFactorSmsSerializationSupport INSTANCE = new SecondFactorSmsSerializationSupport();

    @Override
    public SecondAuthenticationFactorSms deserialize(JsonParser parser,
            IDeserializer.DeserializationServices deserializationServices) throws Exception
    {
        // The result depends solely on the type field in the input. A payload naming EMAIL yields
        // the email singleton, and this cast then throws ClassCastException.
        SecondAuthenticationFactorSms result = (SecondAuthenticationFactorSms)SecondFactorSerializationSupport.INSTANCE.deserialize(parser, deserializationServices);
        return result;
    }

    @Override
    public void serialize(SecondAuthenticationFactorSms sf, JsonGenerator serializer,
            ISerializer.SerializationServices serializationServices) throws Exception
    {
        SecondFactorSerializationSupport.INSTANCE.serialize(sf, serializer, serializationServices);
    }
}
