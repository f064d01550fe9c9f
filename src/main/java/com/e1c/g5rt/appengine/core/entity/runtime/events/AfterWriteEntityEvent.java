package com.e1c.g5rt.appengine.core.entity.runtime.events;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * Событие "после записи сущности".
 */
public final class AfterWriteEntityEvent
{
    private final IEntity entity;
    /**
     * Null when the caller had no previous values to pass. Listeners must check for null before
     * reading it.
     */
    private final G5Structure oldValues;
    
    /**
     * Конструктор события "после записи сущности".
     * 
     * @param entity сущность
     * @param oldValues старые значения
     */
    public AfterWriteEntityEvent(IEntity entity, @Nullable G5Structure oldValues)
    {
        // Fails fast on a null entity, so entity() never returns null.
        G5Preconditions.checkArgumentNotNull(entity);
        this.entity = entity;
        this.oldValues = oldValues;
    }
    
    /**
     * Получить сущность.
     * 
     * @return сущность
     */
    public IEntity entity()
    {
        return entity;
    }
    
    /**
     * Получить старые значения.
     * 
     * @return старые значения
     */
    public @Nullable G5Structure getOldValues()
    {
        return oldValues;
    }
}
