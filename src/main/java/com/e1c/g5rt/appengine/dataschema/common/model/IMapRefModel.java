package com.e1c.g5rt.appengine.dataschema.common.model;

/**
 * Прокси модель для типа Map
 */
public interface IMapRefModel extends IDataModel {
    /**
     * Name and namespace together identify the Map this proxy refers to.
     */
    String getName();
    
    String getNamespace();
}
