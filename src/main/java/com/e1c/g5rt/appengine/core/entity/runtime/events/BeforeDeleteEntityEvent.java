package com.e1c.g5rt.appengine.core.entity.runtime.events;

import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

/**
 * Событие "до удаления сущности".
 */
@RequestScope
public final class BeforeDeleteEntityEvent
{
    /**
     * Reference to the entity about to be deleted, stored as passed. The package default makes the
     * parameter non-null.
     */
    private final IEntity entity;
    
    /**
     * Конструктор события "до удаления сущности".
     * 
     * @param entity удаляемая сущность
     */
    public BeforeDeleteEntityEvent(IEntity entity)
    {
        this.entity = entity;

    }
    
    /**
     * Получить удаляемую сущность.
     * 
     * @return сущность
     */
    public IEntity entity()
    {
        return this.entity;
    }
}
