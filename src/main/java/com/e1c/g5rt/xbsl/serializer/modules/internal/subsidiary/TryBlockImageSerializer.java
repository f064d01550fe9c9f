/*
 * Converts a try-block image to and from a JSON object that holds its end address, its finally
 * address and an array of catch entries. Each catch entry has a handler address and a list of
 * integer type constants. serialize writes the fields in a fixed order and hands each catch to
 * writeCatch. deserialize reads the fields back in that same order through the services' assertion
 * helpers and hands each array element to readCatch. Because reading is positional, the order
 * written here and the order checked on read must stay in step.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.xbsl.engine.image.TryBlockImage;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

public final class TryBlockImageSerializer implements ISerializationSupport<TryBlockImage> {

    private static final String END_TRY_ADR = "endAddr";
    private static final String FINALLY_ADDR = "finAddr";
    private static final String CATCHES = "catches";
    private static final String CATCHE_HANDLER_ADDR = "handlerAddr";
    private static final String CATCHE_TYPES = "types";

    /**
     * Shared instance; the class keeps no state besides its string constants, so one object serves
     * every call.
     */
    public static final TryBlockImageSerializer INSTANCE = new TryBlockImageSerializer();

    @Override
    public void serialize(
            TryBlockImage value,
            JsonGenerator generator,
            ISerializer.SerializationServices services) throws Exception {

        generator.writeStartObject();

        generator.writeNumberField(END_TRY_ADR, value.getEndTryAddr());
        generator.writeNumberField(FINALLY_ADDR, value.getFinallyAddr());
        generator.writeArrayFieldStart(CATCHES);
        // Catches are written in index order, so the array order matches the image's catch indices
        // and deserialize rebuilds them in the same order.
        for (int i = 0; i < value.getCatchesCount(); i++) {
            writeCatch(generator, value.getCatch(i));
        }
        generator.writeEndArray();

        generator.writeEndObject();
    }

    private static void writeCatch(JsonGenerator gen, TryBlockImage.CatchImage catchImg) throws IOException {
        gen.writeStartObject();

        gen.writeNumberField(CATCHE_HANDLER_ADDR, catchImg.getHandlerAddr());

        gen.writeArrayFieldStart(CATCHE_TYPES);
        // Type constants are written as a plain numeric array in index order; readCatch collects
        // them back into an int array in that order.
        for (int i = 0; i < catchImg.getTypeConstantsCount(); i++) {
            gen.writeNumber(catchImg.getTypeConstant(i));
        }
        gen.writeEndArray();

        gen.writeEndObject();
    }

    private static TryBlockImage.CatchImage readCatch(
            JsonParser parser,
            IDeserializer.DeserializationServices services) throws IOException {
        // Called with the parser already on the catch's START_OBJECT, which the loop in
        // deserialize has just reached. It returns with the parser on that catch's END_OBJECT, so
        // the loop's next nextToken moves to the following element or to END_ARRAY.
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        // "handlerAddr"
        services.assertNextTokenIsField(CATCHE_HANDLER_ADDR);
        parser.nextToken();
        final int handlerAddr = parser.getIntValue();

        final List<Integer> types = new ArrayList<>();

        // "types"
        services.assertNextTokenIsField(CATCHE_TYPES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        // An empty types array ends this loop at once, giving a catch with a zero-length type
        // array.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            types.add(parser.getValueAsInt());
        }

        services.assertNextTokenIs(JsonToken.END_OBJECT);

        // The boxed list is unboxed into an int array, so types [3,7] become {3,7}; the handler
        // address is passed as the second argument.
        return new TryBlockImage.CatchImage(
                StreamSupport
                        .stream(types)
                        .mapToInt(Integer::intValue)
                        .toArray(),
                handlerAddr);
    }

    @Override
    public TryBlockImage deserialize(
            JsonParser parser,
            IDeserializer.DeserializationServices services) throws Exception {

        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        // "endAddr"
        services.assertNextTokenIsField(END_TRY_ADR);
        parser.nextToken();
        final int endTryAddr = parser.getIntValue();

        // "finAddr"
        services.assertNextTokenIsField(FINALLY_ADDR);
        parser.nextToken();
        final int finallyAddr = parser.getIntValue();

        final List<TryBlockImage.CatchImage> catches = new ArrayList<TryBlockImage.CatchImage>();

        // "catches"
        services.assertNextTokenIsField(CATCHES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        // For example, with
        // {"endAddr":40,"finAddr":35,"catches":[{"handlerAddr":20,"types":[3]}]}, nextToken
        // reaches the catch's START_OBJECT after the START_ARRAY check. readCatch consumes the
        // catch, the next nextToken yields END_ARRAY, and the loop ends with one catch.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            catches.add(readCatch(parser, services));
        }

        // The parser sits on the catches END_ARRAY here, so the very next token must close the
        // try-block object; any extra field fails this check.
        services.assertNextTokenIs(JsonToken.END_OBJECT);

        // The constructor takes the finally address before the end address, the reverse of the
        // JSON field order, so these arguments must not be reordered to follow the fields.
        return new TryBlockImage(
                finallyAddr,
                endTryAddr,
                catches.toArray(new TryBlockImage.CatchImage[0]));
    }
}
