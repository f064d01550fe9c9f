/*
 * Copies a value from a reader to a writer through a stream, with node states whose destination
 * side mirrors the source. Each call to startProcessValue moves the current state one level
 * deeper, beginning at a root.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaRuntimeService;

/**
 * Объект для копирования значения с помощью потока.
 */
public final class DataCopier
        extends DataCopierBase<DataCopierParameters, DataCopierNodeState> {

    public static DataCopier create(IDataSchemaRuntimeService dataSchemaRuntimeService, IDataReader reader, IDataWriter writer,
            DataCopierParameters parameters) {
        return new DataCopier(dataSchemaRuntimeService, reader, writer, parameters);
    }

    private DataCopier(IDataSchemaRuntimeService dataSchemaRuntimeService, IDataReader reader, IDataWriter writer,
            DataCopierParameters parameters) {
        super(dataSchemaRuntimeService, reader, writer, parameters);
    }

    @Override
    public DataCopierNodeState startProcessValue() {
        // With no current state this is the top-level value, so a root with no previous state is
        // made; otherwise the current state hands out its child, which is reused if it exists.
        if (levelState == null) {
            levelState = new DataCopierNodeState(null);
        } else {
            levelState = levelState.getOrCreateChild();
        }
        return levelState;
    }
}
