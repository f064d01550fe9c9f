package com.e1c.g5rt.appengine.dataschema.common.model;

/**
 * Связь между двумя Map
 */
public interface IMapLinkModel {
    IMapModel getSource();
    
    IMapModel getDestination();
    
    /**
     * MapLinkModelResolver keeps only links whose kind is in its requested set.
     */
    MapLinkKind getKind();
}
