/*
 * Writes a reference as a bare UUID value, letting the data processor add a value-type wrapper
 * around it where one is required.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.reference;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;

import java.util.UUID;

/**
 * Реализация адаптера записи для записи идентификатора в виде строки.<br>
 * Например, в виде "2322ebaf-1706-4b0c-a4c4-7390b8a8afb3".
 *
 */
public class UuidReferenceWriteAdapter
    implements IReferenceWriteAdapter
{
    public static final UuidReferenceWriteAdapter DEFAULT = new UuidReferenceWriteAdapter();

    /*
     * Constructors
     */

    private UuidReferenceWriteAdapter()
    {
    }

    /*
     * IReferenceWriteAdapter
     */

    @Override
    public void writeReference(IDataProcessor dataProcessor, UUID id)
    {
        // The start and end calls must bracket the UUID write, so that any wrapper opened here is
        // also closed.
        dataProcessor.startWriteValueTypeIfRequired();
        dataProcessor.getWriter().writeUuid(id);
        dataProcessor.endWriteValueTypeIfRequired();
    }

}
