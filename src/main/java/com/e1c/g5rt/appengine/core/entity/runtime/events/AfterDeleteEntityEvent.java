package com.e1c.g5rt.appengine.core.entity.runtime.events;

import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

/**
 * Событие "после удаления сущности".
 */
@RequestScope
public final class AfterDeleteEntityEvent
{
    /**
     * Reference to the deleted entity, stored as passed. The package default makes the parameter
     * non-null, so callers must supply an entity.
     */
    private final IEntity entity;
    
    /**
     * Конструктор событию "после удаления сущности".
     * 
     * @param entity удаленная сущность
     */
    public AfterDeleteEntityEvent(IEntity entity)
    {
        this.entity = entity;
    }
    
    /**
     * Получить удаленную сущность.
     * 
     * @return сущность
     */
    public IEntity entity()
    {
        return entity;
    }
}
