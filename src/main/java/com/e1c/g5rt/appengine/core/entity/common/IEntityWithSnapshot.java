package com.e1c.g5rt.appengine.core.entity.common;

/**
 * Сущность, для которой можно получить и задать снимок состояния.
 */
public interface IEntityWithSnapshot {

    /**
     * The snapshot is a separate IEntity; setSnapshot replaces what this returns.
     */
    IEntity getSnapshot();

    void setSnapshot(IEntity value);
}
