/*
 * Handles reference values as UUIDs by passing reading and writing to the given adapters, so the
 * same processor serves the map form or the bare UUID form depending on which adapters it
 * receives. Empty-value handling, controlled by the two flags, is left to
 * EmptyValueMapProcessorBase, with StreamUtils.REFERENCE_EMPTY_VALUE as the empty UUID.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.reference;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.EmptyValueMapProcessorBase;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.StreamUtils;

import java.util.UUID;

public final class ReferenceMapProcessor
    extends EmptyValueMapProcessorBase<UUID>
{
    private final IReferenceReadAdapter readAdapter;
    private final IReferenceWriteAdapter writeAdapter;

    /*
     * Constructors
     */

    public ReferenceMapProcessor(
        IReferenceReadAdapter readAdapter,
        IReferenceWriteAdapter writeAdapter,
        boolean isReaderUseEmptyValue,
        boolean isWriterUseEmptyValue)
    {
        super(isReaderUseEmptyValue, isWriterUseEmptyValue);
        this.readAdapter = readAdapter;
        this.writeAdapter = writeAdapter;
    }

    /*
     * EmptyValueMapProcessorBase implementation
     */

    @Override
    protected UUID getEmptyValue()
    {
        return StreamUtils.REFERENCE_EMPTY_VALUE;
    }

    @Override
    protected void writerValue(IDataProcessor dataProcessor, UUID value)
    {
        // The write adapter alone decides the form the UUID takes in the stream.
        writeAdapter.writeReference(dataProcessor, value);
    }

    @Override
    protected UUID readValue(IDataProcessor dataProcessor)
    {
        return readAdapter.readReference(dataProcessor);
    }

}
