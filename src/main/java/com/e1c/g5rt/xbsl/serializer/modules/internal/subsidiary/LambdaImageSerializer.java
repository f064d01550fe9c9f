/*
 * Writes a lambda image as {"meth": method pointer, "locals": [local pointers]} and reads the same
 * layout back into a LambdaImage. For example, a lambda with method pointer 3 and locals 0 and 2
 * becomes {"meth":3,"locals":[0,2]}.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.xbsl.engine.image.LambdaImage;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.primitives.Ints;

import java.util.ArrayList;

/**
 * Сериализация/десериализация образа лямбды.
 *
 */
public final class LambdaImageSerializer implements ISerializationSupport<LambdaImage> {

    private static final String METH = "meth";
    private static final String LOCALS = "locals";

    public static final LambdaImageSerializer INSTANCE = new LambdaImageSerializer();

    @Override
    public void serialize(
        LambdaImage value, JsonGenerator generator, ISerializer.SerializationServices services
    ) throws Exception {
        generator.writeStartObject();

        generator.writeNumberField(METH, value.getMethodPtr());

        generator.writeArrayFieldStart(LOCALS);
        // Local pointers are written in index order from 0 to getLocalPtrsCount() minus one, so
        // the reader restores the same order.
        for (var i = 0; i < value.getLocalPtrsCount(); ++i) {
            generator.writeNumber(value.getLocalPtr(i));
        }
        generator.writeEndArray();

        generator.writeEndObject();
    }

    @Override
    public LambdaImage deserialize(
        JsonParser parser, IDeserializer.DeserializationServices services
    ) throws Exception {
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        services.assertNextTokenIsField(METH);

        parser.nextToken();
        var methPtr = parser.getIntValue();

        // Values are boxed into a list while the array length is unknown, then turned into an int
        // array by Ints.toArray; an empty array gives an empty int array.
        final var locals = new ArrayList<Integer>();

        services.assertNextTokenIsField(LOCALS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);

        while (parser.nextToken() != JsonToken.END_ARRAY) {
            locals.add(parser.getValueAsInt());
        }

        // After the locals array the object must close, so any extra field makes this assertion
        // fail.
        services.assertNextTokenIs(JsonToken.END_OBJECT);

        return new LambdaImage(methPtr, Ints.toArray(locals));
    }
}
