package com.e1c.g5rt.appengine.core.entity.runtime.events;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordSetFilter;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

/**
 * Событие "до удаления набора записей".
 */
@RequestScope
public final class BeforeDeleteRecordsEvent
{
    private final IEntityType entityType;
    /**
     * This filter uses the mutable filter type, while the write events hold a read-only one. The
     * records matching it are the ones deleted.
     */
    private final IRecordSetFilter recordSetFilter;
    
    /**
     * Конструктор события до удаления набора записей.
     * 
     * @param entityType тип сущности
     * @param recordSetFilter фильтр набора записей. Фильтруемые данные удаляются.
     */
    public BeforeDeleteRecordsEvent(IEntityType entityType, IRecordSetFilter recordSetFilter)
    {
        // Both values are stored as passed, with no copy, so listeners see the caller's filter
        // object itself.
        this.entityType = entityType;
        this.recordSetFilter = recordSetFilter;
    }
    
    /**
     * Получить тип сущности.
     * 
     * @return тип сущности
     */
    public IEntityType getEntityType()
    {
        return entityType;
    }
    
    /**
     * Получить фильтр набора записей.
     * 
     * @return фильтр
     */
    public IRecordSetFilter getRecordSetFilter()
    {
        return recordSetFilter;
    }
}
