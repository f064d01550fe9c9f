/*
 * Creates, loads and writes record sets of a record set type and adds records to them. It also
 * builds record set filters and reads the record keys a filter selects through a closeable
 * iterator. The write overloads add a replace flag and then write parameters; the shorter ones
 * leave those choices to the implementation.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterRO;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterType;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetType;
import com.google.common.base.Preconditions;

import java.util.Map;

public interface IRecordSetManager<TRecord extends G5Record, TRecordSet extends G5RecordSet<TRecord>>
{
    TRecordSet createRecordSet(IRecordSetType type);

    void load(TRecordSet recordSet);

    void write(TRecordSet recordSet);

    void write(TRecordSet recordSet, boolean replace);

    void write(TRecordSet recordSet, boolean replace, WriteParameters writeParams);

    TRecord addRecord(TRecordSet recordSet);

    TRecord addRecord(TRecordSet recordSet, Map<String, Object> values);

    IRecordSetFilter createRecordSetFilter(IRecordSetFilterType filterType, Map<String, Object> initialProperties);

    /**
     * Convenience overload. The entity type's pack must be a non-object type pack, or
     * Preconditions throws IllegalArgumentException naming the pack's class. That pack's record
     * set filter type is then passed to the other overload.
     */
    default IRecordSetFilter createRecordSetFilter(IEntityType entityType, Map<String, Object> initialProperties)
    {
        IEntityTypePackBase typePack = entityType.getTypePack();
        Preconditions.checkArgument(typePack instanceof INonObjectEntityTypePack,
                "Expected entity type from non object entity type pack, but got " + typePack.getClass());

        return createRecordSetFilter(((INonObjectEntityTypePack) typePack).getRecordSetFilterType(), initialProperties);
    }

    ICloseableIterator<G5RecordKey> readRecordKeys(IRecordSetFilterRO filter);
}
