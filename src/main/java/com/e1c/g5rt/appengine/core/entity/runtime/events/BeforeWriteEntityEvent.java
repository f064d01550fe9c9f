package com.e1c.g5rt.appengine.core.entity.runtime.events;

import com.e1c.g5rt.appengine.core.entity.common.IMutableEntity;

/**
 * Событие "до записи сущности".
 */
public final class BeforeWriteEntityEvent
{
    /**
     * Mutable type, so listeners of this event can change the entity before it is written. The
     * after-write event exposes only IEntity.
     */
    private final IMutableEntity entity;
    
    /**
     * Конструктор события "до записи сущности".
     * 
     * @param entity записываемая сущность
     */
    public BeforeWriteEntityEvent(IMutableEntity entity)
    {
        this.entity = entity;
    }
    
    /**
     * Получить записываемую сущность.
     * 
     * @return сущность
     */
    public IMutableEntity entity()
    {
        return entity;
    }
}
