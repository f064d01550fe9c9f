/*
 * Writes a ModuleDebugInfo as a JSON object with posTable and id keys. The position table is
 * handed to the generator's codec, so its JSON shape follows that codec's mapping rather than a
 * dedicated serializer.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization;

import com.e1c.g5rt.appengine.ui.xbsl.common.model.ModuleDebugInfo;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;

/**
 * Serializer for {@link ModuleDebugInfo}.
 */
public final class ModuleDebugInfoSerializer implements ISerializer<ModuleDebugInfo> {

    public static final ModuleDebugInfoSerializer INSTANCE = new ModuleDebugInfoSerializer();

    private static final String POS_TABLE = "posTable";
    private static final String ID = "id";

    @Override
    public void serialize(ModuleDebugInfo value, JsonGenerator generator, SerializationServices services)
            throws Exception {
        generator.writeStartObject();

        generator.writeFieldName(POS_TABLE);
        // The generator must have a codec attached, because getCodec() returns null when none is
        // set.
        generator.getCodec().writeValue(generator, value.positionTable);

        generator.writeStringField(ID, value.debugModuleId);

        generator.writeEndObject();
    }
}
