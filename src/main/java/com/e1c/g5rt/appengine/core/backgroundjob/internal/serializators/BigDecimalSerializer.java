/*
 * Writes a BigDecimal as a string so that no precision is lost to JSON number handling. A single
 * shared instance is used.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import static com.e1c.g5rt.appengine.core.backgroundjob.internal.ScheduledSerializatorConstants.NUMBER_ALIAS;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;
import java.math.BigDecimal;

public final class BigDecimalSerializer extends SchedulerBaseSerializer<BigDecimal> {

    public static final BigDecimalSerializer INSTANCE = new BigDecimalSerializer();

    private BigDecimalSerializer() {
        super(BigDecimal.class, NUMBER_ALIAS);
    }

    @Override
    void internalSerialize(BigDecimal value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // Engineering notation keeps the scale. Unscaled 15 with scale -2 becomes "1.5E+3", and
        // new BigDecimal reads that back with scale -2, whereas a plain "1500" would come back
        // with scale 0.
        generator.writeStringField("value", value.toEngineeringString());
    }

}
