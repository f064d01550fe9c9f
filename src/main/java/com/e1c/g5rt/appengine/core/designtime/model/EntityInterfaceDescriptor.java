package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * 
 * Дескриптор пользовательского интерфейса сущности
 */
public interface EntityInterfaceDescriptor extends ListOnlyEntityInterfaceDescriptor, IClientEntityWithObjectInterfaceDescriptor {

}
