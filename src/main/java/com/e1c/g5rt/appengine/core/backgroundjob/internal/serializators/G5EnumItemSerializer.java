/*
 * Writes an enum item as its type's unique id and its own UUID, the two fields
 * G5EnumItemDeserializer uses to find it again. A single shared instance is used.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import static com.e1c.g5rt.appengine.core.backgroundjob.internal.ScheduledSerializatorConstants.ENUM_ITEM_ALIAS;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

public final class G5EnumItemSerializer extends SchedulerBaseSerializer<IG5EnumItem> {

    public static final G5EnumItemSerializer INSTANCE = new G5EnumItemSerializer();

    private G5EnumItemSerializer() {
        super(IG5EnumItem.class, ENUM_ITEM_ALIAS);
    }

    @Override
    void internalSerialize(IG5EnumItem value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // The type id lets the reader look up the enum type through its type spec provider.
        generator.writeStringField("type_id", value.getG5Type().getUniqueId());
        // The UUID's standard text form is what FastUUID.parseUUID expects when reading.
        generator.writeStringField("value_id", value.id().toString());
    }

}
