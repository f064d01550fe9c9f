package com.e1c.g5rt.appengine.dataschema.runtime.stream.reference;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;

import java.util.UUID;

/**
 * Реализация адаптера чтения для чтения идентификатора в виде строки.<br>
 * Например, в виде "2322ebaf-1706-4b0c-a4c4-7390b8a8afb3".
 *
 */
public final class UuidReferenceReadAdapter
    implements IReferenceReadAdapter
{
    public static final UuidReferenceReadAdapter DEFAULT = new UuidReferenceReadAdapter();

    /*
     * Constructors
     */

    private UuidReferenceReadAdapter()
    {
    }

    /*
     * IReferenceReadAdapter
     */

    @Override
    public UUID readReference(IDataProcessor dataProcessor)
    {
        // Reads no tokens itself. The caller must already be positioned on the UUID value.
        return dataProcessor.getReader().getUuid();
    }

}
