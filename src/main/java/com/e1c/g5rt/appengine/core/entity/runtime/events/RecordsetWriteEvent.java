package com.e1c.g5rt.appengine.core.entity.runtime.events;

import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterRO;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Событие записи в набор записей.
 */
public abstract class RecordsetWriteEvent
{
    private final ImmutableList<IEntity> entities;
    private final IRecordSetFilterRO recordSetFilter;
    
    /**
     * Конструктор событию записи в набор записей.
     * 
     * @param entities сущности, из которых записываются данные
     * @param recordSetFilter фильтр набора записей
     */
    public RecordsetWriteEvent(List<? extends IEntity> entities, IRecordSetFilterRO recordSetFilter)
    {
        // Rejects a null list through the project's precondition check before the copy is made.
        G5Preconditions.checkArgumentNotNull(entities);
        // Snapshot of the list, so the event never changes after construction.
        // ImmutableList.copyOf throws on a null element. An empty list is accepted.
        this.entities = ImmutableList.copyOf(entities);
        // The filter is stored as passed.
        this.recordSetFilter = recordSetFilter;
    }
    
    /**
     * Данные записываются из этих структур.
     * 
     * @return сущности
     */
    public ImmutableList<IEntity> getEntities()
    {
        return entities;
    }

    /**
     * Получить фильтр набора записей.
     * 
     * @return фильтр набора записей
     */
    public IRecordSetFilterRO getRecordSetFilter()
    {
        return recordSetFilter;
    }
    
}
