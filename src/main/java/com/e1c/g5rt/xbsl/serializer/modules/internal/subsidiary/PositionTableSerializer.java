/*
 * Writes a position table, which pairs bytecode addresses with source positions, as a JSON object
 * holding two integer arrays and a binary checksum. Deserialize reads it back into a table built
 * from immutable int arrays. The reader requires the fields in the writer's order: addrs, pos,
 * then checksum.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.primitives.ImmutableIntArray;

/**
 * Позволяет (де-)сериализовать {@link PositionTable}.
 */
public final class PositionTableSerializer implements ISerializationSupport<PositionTable> {

    public static final PositionTableSerializer INSTANCE = new PositionTableSerializer();

    /**
     * Массив адресов команд в байт-коде, с которого начинается
     * соответствующий интервал.
     */
    private static final String ADDRS = "addrs";

    private static final String CHECKSUM = "checksum";

    /**
     * Позиции исходника в коде, соотносящиеся с адресом команд.
     */
    private static final String POSITIONS = "pos";

    @Override
    public void serialize(PositionTable value, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {
        generator.writeStartObject();

        // Addresses and positions are written as parallel arrays, so entry i of one matches entry
        // i of the other.
        generator.writeArrayFieldStart(ADDRS);
        for (int addr : value.getAddrs()) {
            generator.writeNumber(addr);
        }
        generator.writeEndArray();

        generator.writeArrayFieldStart(POSITIONS);
        for (int pos : value.getPositions()) {
            generator.writeNumber(pos);
        }
        generator.writeEndArray();

        // The checksum is written with Jackson's binary encoding, Base64 by default, and read back
        // with getBinaryValue.
        generator.writeBinaryField(CHECKSUM, value.getChecksum());

        generator.writeEndObject();
    }

    @Override
    public PositionTable deserialize(JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {
        // Expects START_OBJECT and leaves the parser on the matching END_OBJECT.
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        var addrsCollector = ImmutableIntArray.builder();
        services.assertNextTokenIsField(ADDRS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            addrsCollector.add(parser.getValueAsInt());
        }
        var addrs = addrsCollector.build();

        // The positions builder is presized to the address count, matching the parallel layout of
        // the two arrays.
        var posCollector = ImmutableIntArray.builder(addrs.length());
        services.assertNextTokenIsField(POSITIONS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            posCollector.add(parser.getValueAsInt());
        }

        services.assertNextTokenIsField(CHECKSUM);
        parser.nextToken();
        var checksum = parser.getBinaryValue();

        services.assertNextTokenIs(JsonToken.END_OBJECT);

        // create takes the checksum first, unlike the JSON order.
        return PositionTable.create(checksum, addrs, posCollector.build());
    }
}
