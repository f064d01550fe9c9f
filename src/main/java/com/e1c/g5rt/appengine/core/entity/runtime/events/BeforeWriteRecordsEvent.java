package com.e1c.g5rt.appengine.core.entity.runtime.events;

import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterRO;

import java.util.List;

/**
 * Событие "до записи набора записей".
 */
public final class BeforeWriteRecordsEvent extends RecordsetWriteEvent
{
    /**
     * Конструктор события "до записи набора записей".
     * 
     * @param entities записываемые сущности
     * @param recordSetFilter фильтр набора записей
     */
    public BeforeWriteRecordsEvent(List<? extends IEntity> entities, IRecordSetFilterRO recordSetFilter)
    {
        // The base constructor rejects a null list and copies it. Later changes to the caller's
        // list do not reach listeners.
        super(entities, recordSetFilter);
    }
}
