package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * 
 * Дескриптор пользовательского интерфейса сущности со списком
 */
public interface IClientEntityWithListInterfaceDescriptor extends IClientEntityInterfaceDescriptor {

    /**
     * 
     * Дескриптор пользовательского интерфейса списка объектов сущности
     */
    EntityInterfaceListDescriptor getListDescriptor();

}
