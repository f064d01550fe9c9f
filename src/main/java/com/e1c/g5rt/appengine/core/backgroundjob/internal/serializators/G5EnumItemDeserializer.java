/*
 * Rebuilds an enum item from the "type_id" and "value_id" fields written by G5EnumItemSerializer.
 * It looks up the enum type by id, then the item by UUID, and fails with
 * ScheduledSerializationException if either is missing or the type is not an enum.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.eatthepath.uuid.FastUUID;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public final class G5EnumItemDeserializer extends StdDeserializer<IG5EnumItem> {

    /**
     * The type lookup depends on the running model, so this deserializer is built per provider
     * instead of as a shared instance.
     */
    private final ITypeSpecByIdProvider typeProvider;

    public G5EnumItemDeserializer(ITypeSpecByIdProvider typeProvider) {
        super(IG5EnumItem.class);
        this.typeProvider = typeProvider;
    }

    @Override
    public IG5EnumItem deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        JsonNode node = p.getCodec().readTree(p);

        // Both fields are read as text; value_id must be a UUID string.
        String idOfType = node.get("type_id").textValue();
        String idOfEnum = node.get("value_id").textValue();

        // A type id unknown to the current model fails here with its id in the message.
        G5TypeSpec type = typeProvider.getById(idOfType);
        if (type == null) {
            throw new ScheduledSerializationException(
                String.format("type not found for typeId=%s", idOfType)
            );
        }

        // A type that exists but is not an enum is rejected with its full name.
        if (!(type instanceof G5EnumType)) {
            throw new ScheduledSerializationException(
                String.format("type is not G5EnumType, but %s", type.getQNames().getFullNameInDefault())
            );
        }

        // FastUUID.parseUUID throws on text that is not a UUID, before the item lookup happens.
        IG5EnumItem item = ((G5EnumType) type).getById(FastUUID.parseUUID(idOfEnum));

        // An id that the enum no longer contains yields null here and is reported with both the
        // type name and the UUID.
        if (item == null) {
            throw new ScheduledSerializationException(
                String.format("item for type=%s with uuid=%s is null",
                    type.getQNames().getFullNameInDefault(), idOfEnum)
            );
        }

        return item;
    }
}
