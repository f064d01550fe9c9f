/*
 * Presents an ObjectDeletion as a map whose keys are fixed by G5ProjectUtils.OBJECT_DELETION_KEYS;
 * only the Reference entry yields a value.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.appengine.core.entity.runtime.ObjectDeletion;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;

public final class ObjectDeletionValueReader
    extends FixedKeysMapValueReaderBase
{
    private final ObjectDeletion objectDeletion;

    public ObjectDeletionValueReader(IValueReader parent, IG5Type type, ObjectDeletion objectDeletion)
    {
        super(parent, type, G5ProjectUtils.OBJECT_DELETION_KEYS);
        this.objectDeletion = objectDeletion;
    }

    @Override
    public Object getValue()
    {
        // A key must already have been reached; any key other than Reference, compared
        // case-sensitively, throws IllegalStateException.
        Preconditions.checkNotNull(movedToKey);
        if ("Reference".equals(movedToKey))
        {
            return objectDeletion.getReference();
        }
        throw new IllegalStateException();
    }

}
