/*
 * Writes an enumeration type as a JSON object holding its full type name, its own name term, the
 * default item's ordinal and the English names of its items, in that order. Reading back uses the
 * type name to resolve an existing BslEnumType through the services.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumItem;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Сериализация/десериализация перечисления.
 *
 */
public final class BslEnumTypeSerializer implements ISerializationSupport<BslEnumType> {

    public static final BslEnumTypeSerializer INSTANCE = new BslEnumTypeSerializer();

    private static final String NAME = "name";
    private static final String DEFAULT_INDEX = "defaultItemIndex";
    private static final String ITEMS = "items";
    private static final String TYPE_NAME = "type";

    @Override
    public void serialize(
        BslEnumType value, JsonGenerator generator, ISerializer.SerializationServices services
    ) throws Exception {
        generator.writeStartObject();

        // The full name in the default namespace is written first because deserialize resolves the
        // type from this field.
        generator.writeStringField(TYPE_NAME, value.getQNames().getFullNameInDefault());

        generator.writeFieldName(NAME);
        TermSerializer.INSTANCE.serialize(value.getOwnName(), generator, services);

        BslEnumItem defVal = value.getDefaultValue();
        // The default item is stored by its ordinal, or -1 when the enum has no default; for
        // example, a default that is the third item writes 2.
        generator.writeNumberField(DEFAULT_INDEX, defVal != null ? defVal.ordinal() : -1);

        generator.writeArrayFieldStart(ITEMS);

        for (BslEnumItem o : value.getItems()) {
            // Each item is written as its English name string through the generator's codec,
            // keeping item order.
            generator.getCodec().writeValue(generator, o.getNameTerm().en());
        }

        generator.writeEndArray();
        generator.writeEndObject();
    }

    @Override
    public BslEnumType deserialize(
        JsonParser parser, IDeserializer.DeserializationServices services
    ) throws Exception {
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);
        services.assertNextTokenIsField(TYPE_NAME);
        services.assertNextTokenIs(JsonToken.VALUE_STRING);
        var name = parser.getText();
        // The name is resolved to a registered type through the services and cast; the cast throws
        // ClassCastException if the name resolves to a different kind of type.
        var type = (BslEnumType)services.resolveG5Type(name);

        // Skip other fields
        // TODO: Fix this.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            // Пропускаем поля
        }

        return type;
    }
}
