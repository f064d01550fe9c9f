/*
 * Adds an object form name, with getter and setter, to an entity interface command item.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * 
 * Дескриптор объекта интерфейса сущности
 */
public interface EntityInterfaceObjectDescriptor extends IEntityInterfaceCommandItem {

    ObjectFormName getForm();

    void setForm(ObjectFormName value);

}
