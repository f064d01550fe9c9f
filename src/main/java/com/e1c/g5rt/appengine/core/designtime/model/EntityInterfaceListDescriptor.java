package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * 
 * Дескриптор интерфейса списка сущности
 */
public interface EntityInterfaceListDescriptor extends IEntityInterfaceCommandItem {

    /**
     * 
     * Форма списка для интерфейса сущности
     */
    ListFormName getForm();

    /**
     * Takes a list form name, not an object form name.
     */
    void setForm(ListFormName value);

}
