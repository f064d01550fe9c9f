/*
 * Serializes a ThreeTen ZoneId under the "g5-timezone" tag as one "value" string field.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

import org.threeten.bp.ZoneId;

public final class ZoneIdSerializer extends SchedulerBaseSerializer<ZoneId> {

    public static final ZoneIdSerializer INSTANCE = new ZoneIdSerializer();

    private ZoneIdSerializer() {
        super(ZoneId.class, "g5-timezone");
    }

    @Override
    void internalSerialize(ZoneId value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // getId returns the region or offset id, for example "Europe/Paris", which ZoneId.of turns
        // back into an equal zone.
        generator.writeStringField("value", value.getId());
    }
}
