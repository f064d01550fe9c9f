package com.e1c.g5rt.appengine.core.entity.runtime.events;

import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterRO;

import java.util.List;

/**
 * Событие "после записи набора записей".
 */
public final class AfterWriteRecordsEvent extends RecordsetWriteEvent
{
    /**
     * Конструктор события "после записи набора записей".
     * 
     * @param entities записанные сущности
     * @param recordSetFilter фильтр набора записей
     */
    public AfterWriteRecordsEvent(List<? extends IEntity> entities, IRecordSetFilterRO recordSetFilter)
    {
        // The base constructor rejects a null list and copies it. Later changes to the caller's
        // list do not reach listeners.
        super(entities, recordSetFilter);
    }
}
