/*
 * Writes a reference as a one-entry map keyed by the schema's identifier field name, mirroring the
 * map read adapter: map start, key, UUID, map end.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.reference;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataWriter;

import java.util.UUID;

/**
 * Реализация адаптера записи для записи идентификатора в виде отображения.<br>
 * Например, в виде {"uuid": "2322ebaf-1706-4b0c-a4c4-7390b8a8afb3"}.
 *
 */
public final class MapReferenceWriteAdapter
    implements IReferenceWriteAdapter
{
    private final String identifierKey;

    /*
     * Static
     */

    public static MapReferenceWriteAdapter create(DataSchemaKind schemaKind)
    {
        // Resolves the key the same way as MapReferenceReadAdapter.create, so both sides use the
        // same key for a given schema kind.
        return new MapReferenceWriteAdapter(
            G5ProjectUtils
                .getNameInSchema(IDataSchemaKindModel.getSchemaKindModel(schemaKind).getTermByFieldKind(
                    FieldKind.IDENTIFIER)));
    }

    /*
     * Constructors
     */

    private MapReferenceWriteAdapter(String identifierKey)
    {
        this.identifierKey = identifierKey;
    }

    /*
     * IReferenceWriteAdapter
     */

    @Override
    public void writeReference(IDataProcessor dataProcessor, UUID id)
    {
        final IDataWriter writer = dataProcessor.getWriter();

        // Map boundaries go through the data processor, while the key and the UUID go straight to
        // its writer; the four calls must stay in this order to form a valid map.
        dataProcessor.processMapStart();
        writer.writeMapEntryKey(identifierKey);
        writer.writeUuid(id);
        dataProcessor.processMapEnd();
    }

}
