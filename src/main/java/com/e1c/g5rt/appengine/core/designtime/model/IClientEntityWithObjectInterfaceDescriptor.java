package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * Базовый интерфейс для дескрипторов пользовательского интерфейса сущности, который содержит объект в интерфейсе
 */
public interface IClientEntityWithObjectInterfaceDescriptor extends IClientEntityInterfaceDescriptor {

    /**
     * Descriptor of the object part of the entity interface.
     */
    EntityInterfaceObjectDescriptor getEntityDescriptor();

}
