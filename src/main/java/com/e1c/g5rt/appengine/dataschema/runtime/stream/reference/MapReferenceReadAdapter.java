/*
 * Reads a reference stored as a one-entry map whose key is the schema's identifier field name,
 * which create looks up once from the schema kind model. readReference expects the reader to be
 * just past the map start: it reaches the identifier entry, reads its UUID and then consumes the
 * closing MAP_END.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.reference;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataReaderObjectSupport;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.MapEntriesAccessMode;

import java.util.UUID;

/**
 * Реализация адаптера чтения для чтения идентификатора из отображения.<br>
 * Например, из {"uuid": "2322ebaf-1706-4b0c-a4c4-7390b8a8afb3"}.
 *
 */
public final class MapReferenceReadAdapter
    implements IReferenceReadAdapter
{
    /**
     * Obtained from the IDENTIFIER term of the schema kind through G5ProjectUtils.getNameInSchema.
     */
    private final String identifierKey;

    /*
     * Static
     */

    public static MapReferenceReadAdapter create(DataSchemaKind schemaKind)
    {
        return new MapReferenceReadAdapter(
            G5ProjectUtils
                .getNameInSchema(IDataSchemaKindModel.getSchemaKindModel(schemaKind).getTermByFieldKind(
                    FieldKind.IDENTIFIER)));
    }

    /*
     * Constructors
     */

    private MapReferenceReadAdapter(String identifierKey)
    {
        this.identifierKey = identifierKey;
    }

    /*
     * IReferenceReadAdapter
     */

    @Override
    public UUID readReference(IDataProcessor dataProcessor)
    {
        final IDataReader reader = dataProcessor.getReader();
        final IDataReaderObjectSupport readerObjectSupport = dataProcessor.getReaderObjectSupport();

        // Перейти к значению ключа идентификатора
        if (readerObjectSupport != null)
        {
            // With object support the entry is found by key, and the mode is switched to RANDOM
            // before the move so that entries ahead of it need not be read first.
            readerObjectSupport.setMapEntriesAccessMode(MapEntriesAccessMode.RANDOM);
            readerObjectSupport.moveToMapEntry(identifierKey);
        }
        else
        {
            // Without object support the stream is read in order, so the identifier must be the
            // first entry, and its key is not compared with identifierKey here.
            reader.readToken(DataToken.NODE_NAME);
        }
        // Прочитать значение идентификатора
        reader.readToken();
        // Read from the value token that follows the entry name on both paths.
        final UUID id = reader.getUuid();
        // Прочитать конец отображения
        reader.readToken(DataToken.MAP_END);
        // Вернуть значение
        return id;
    }

}
