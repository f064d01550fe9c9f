/*
 * Types the generic record key for accumulation registers. entityType comes from the key type's
 * pack. The key hash is delegated to the shared helper with the digest computer given at
 * construction. getMainFilterKey reads this key's own field values, so a key alone yields its
 * recorder's key without loading the record.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.runtime.IValueDigestComputer;
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/** The key of an accumulation register's record: its recorder and its index among the recorder's records. */
public final class AccumulationRegisterRecordKey extends G5RecordKey
{
    private final IStructureLayoutEx mainFilterKeyLayout;
    /**
     * Used only to compute the key hash.
     */
    private final IValueDigestComputer digestComputer;

    public AccumulationRegisterRecordKey(IStructureLayoutEx layout, IStructureLayoutEx mainFilterKeyLayout,
        Object[] fieldValues, IValueDigestComputer digestComputer)
    {
        super(layout, fieldValues);
        this.mainFilterKeyLayout = mainFilterKeyLayout;
        this.digestComputer = digestComputer;
    }

    @Override
    public AccumulationRegisterRecordKeyG5ProjectType getG5Type()
    {
        return (AccumulationRegisterRecordKeyG5ProjectType) super.getG5Type();
    }

    @Override
    public IEntityType entityType()
    {
        return getG5Type().getTypePack().getEntityType();
    }

    @Override
    protected ByteString getKeyHash()
    {
        // Nothing is cached here: every call asks the helper again with the same digest computer.
        return NonObjectEntityUtil.getKeyHash(digestComputer, this);
    }

    /** The key of the records of the same recorder. */
    public AccumulationRegisterMainFilterKey getMainFilterKey()
    {
        // Each main filter key field except the empty-content one is looked up among this key's
        // fields by its English name.
        return AccumulationRegisterMainFilterKey.create(mainFilterKeyLayout, name -> getFieldValue(name));
    }
}
