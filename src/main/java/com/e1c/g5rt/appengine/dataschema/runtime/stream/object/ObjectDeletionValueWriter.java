/*
 * Builds an ObjectDeletion from written map entries: writeMapEntryKey records the key, writeValue
 * turns the value under Reference into the deletion, and getValue hands it back.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectDeletion;
import com.google.common.base.Preconditions;

public class ObjectDeletionValueWriter
    extends ValueWriterBase
{
    private ObjectDeletion objectDeletion;
    private String movedToKey;

    public ObjectDeletionValueWriter(IValueWriter parent)
    {
        super(parent);
    }

    @Override
    public void writeMapEntryKey(String key)
    {
        movedToKey = key;
    }

    @Override
    public void writeValue(Object value)
    {
        // A value written before any key or under another key throws, and a non-reference value
        // under Reference fails the state check.
        if ("Reference".equals(movedToKey))
        {
            Preconditions.checkState(value instanceof G5EntityReference);
            objectDeletion = new ObjectDeletion((G5EntityReference)value);
        }
        else
        {
            throw new IllegalStateException();
        }
    }

    @Override
    public Object getValue()
    {
        // Fails unless a Reference value has been written.
        Preconditions.checkNotNull(objectDeletion);
        return objectDeletion;
    }

}
