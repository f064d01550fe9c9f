/*
 * Record key for access-key entities whose layout is expected to hold exactly one field.
 * getKeyHash returns that field's value as the key's hash. The entity type is reached through the
 * key's project type and its type pack.
 */
package com.e1c.g5rt.appengine.accesskeys.common;

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.collect.Iterables;

import org.jetbrains.annotations.NotNull;

public final class AccessKeyRecordKey
    extends G5RecordKey
{

    public AccessKeyRecordKey(@NotNull IStructureLayoutEx layout, @NotNull Object[] fieldValues)
    {
        super(layout, fieldValues);
    }

    @NotNull
    @Override
    public AccessKeyRecordKeyG5ProjectType getG5Type()
    {
        // The cast throws ClassCastException if the inherited type is not an
        // AccessKeyRecordKeyG5ProjectType.
        return (AccessKeyRecordKeyG5ProjectType)super.getG5Type();
    }

    @Override
    public IEntityType entityType()
    {
        // Resolves the entity through the type pack's item type rather than storing it in the key.
        return getG5Type().getTypePack().getItemType();
    }

    @Override
    protected ByteString getKeyHash()
    {
        // Iterables.getOnlyElement throws if the layout has zero fields or more than one. The cast
        // fails if the value is not a ByteString.
        return (ByteString)getFieldValue(Iterables.getOnlyElement(getLayout().fields()));
    }
}
